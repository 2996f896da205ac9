import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Panel that draws one of seven exponent expressions. Each coefficient and exponent is kept as the
 * text to draw, and "" stands for a value of 1 that is left off the drawing.
 */
public class ExponentPanel extends JPanel
{
   /**
    * Type codes that paint and the applet compare with equationType. The applet picks each level's
    * types as a run of these values, so keep them in order from 0 to 6.
    */
   static final int EASYPOWER = 0;
   static final int EASYPRODUCT = 1;
   static final int EASYQUOTIENT = 2;
   static final int MIDDLEPRODUCT = 3;
   static final int MIDDLEQUOTIENT = 4;
   static final int DIFFICULTA = 5;
   static final int DIFFICULTB = 6;

   /**
    * Count of the type codes above; keep it in step if a type is added.
    */
   static final int numberOfTypes = 7;

   private String c1,
                  c2,
                  c1e1,
                  c2e1,
                  c2e2,
                  c2e3,
                  x1,
                  x2,
                  y1,
                  y2,
                  z1,
                  e1,
                  e2;

   int c1exp,
       c2exp,
       xexp,
       yexp,
       zexp;


   private int equationType = EASYPOWER;

   //creates and sets all strings to blank
   public ExponentPanel()
   {
      super();
      c1 = "";
      c2 = "";
      x1 = "";
      x2 = "";
      y1 = "";
      y2 = "";
      z1 = "";
      e1 = "";
      e2 = "";
      c1e1 = "";
      c2e1 = "";
      c2e2 = "";
      c2e3 = "";
      //paint draws no background, so the applet's background is painted under each repaint
      setOpaque( false );
   }

   //returns the c1 string
   public String getC1()
   {
      return c1;
   }

   public String getC1e1()
   {
      return c1e1;
   }

   //returns the c2 string
   public String getC2()
   {
      return c2;
   }

   public String getC2e1()
   {
      return c2e1;
   }

   public String getC2e2()
   {
      return c2e2;
   }

   public String getC2e3()
   {
      return c2e3;
   }

   //returns the e1 string
   public String getE1()
   {
      return e1;
   }

   //returns the e2 string
   public String getE2()
   {
      return e2;
   }

   //returns the equationType number
   public int getEquationType()
   {
      return equationType;
   }

   //returns the c1 string as an int
   public int getIntC1()
   {
      // "" means 1 because the int setters store 1 as "" so that it is not drawn. For example,
      // setC1(1) then getIntC1() gives 1, and setC1(3) gives 3. Any other text that is not a
      // decimal int makes parseInt throw NumberFormatException.
      if( "".equals( c1 ) )
         return 1;
      return Integer.parseInt( c1 );
   }

   public int getIntC1e1()
   {
      if( c1e1.equals( "" ) )
         return 1;
      return Integer.parseInt( c1e1 );
   }

   //returns the c2 string as an int
   public int getIntC2()
   {
      if( "".equals( c2 ) )
         return 1;
      return Integer.parseInt( c2 );
   }

   public int getIntC2e1()
   {
      if( c2e1.equals( "" ) )
         return 1;
      return Integer.parseInt( c2e1 );
   }

   public int getIntC2e2()
   {
      if( c2e2.equals( "" ) )
         return 1;
      return Integer.parseInt( c2e2 );
   }

   public int getIntC2e3()
   {
      if( c2e3.equals( "" ) )
         return 1;
      return Integer.parseInt( c2e3 );
   }

   //returns the e1 string as an int
   public int getIntE1()
   {
      if( e1.equals( "" ) )
         return 1;
      return Integer.parseInt( e1 );
   }

   //returns the e2 string as an int
   public int getIntE2()
   {
      if( e2.equals( "" ) )
         return 1;
      return Integer.parseInt( e2 );
   }

   //returns the x1 string as an int
   public int getIntX1()
   {
      if( x1.equals( "" ) )
         return 1;
      return Integer.parseInt( x1 );
   }

   //returns the x2 string as an int
   public int getIntX2()
   {
      if( x2.equals( "" ) )
         return 1;
      return Integer.parseInt( x2 );
   }

   //returns the y1 string as an int
   public int getIntY1()
   {
      if( y1.equals( "" ) )
         return 1;
      return Integer.parseInt( y1 );
   }

   //returns the y2 string as an int
   public int getIntY2()
   {
      if( y2.equals( "" ) )
         return 1;
      return Integer.parseInt( y2 );
   }

   //returns the z1 string as an int
   public int getIntZ1()
   {
      if( z1.equals( "" ) )
         return 1;
      return Integer.parseInt( z1 );
   }

   //returns the x1 string
   public String getX1()
   {
      return x1;
   }

   //returns the x2 string
   public String getX2()
   {
      return x2;
   }

   //returns the y1 string
   public String getY1()
   {
      return y1;
   }

   //returns the y2 string
   public String getY2()
   {
      return y2;
   }

   //returns the z1 string
   public String getZ1()
   {
      return z1;
   }

   //draws the current equation type with its coefficients and exponents
   public void paint( Graphics graphics )
   {
      // The 40 point font is for base letters, 20 point for exponents, 50 point for one-line
      // parentheses, and 200 point for parentheses that must span a whole fraction.
      Font boldFont = new Font( "Dialog", Font.BOLD, 40 );
      Font boldFontMid = new Font( "Dialog", Font.BOLD, 20 );
      Font plainFont = new Font( "Dialog", Font.PLAIN, 50 );
      Font plainFontBig = new Font( "Dialog",Font.PLAIN, 200 );
      // A font applies to every drawString until the next setFont, so each group of draws must
      // stay after its own setFont.
      graphics.setFont( boldFont );

      // easy power
      if( equationType == EASYPOWER  )
      {
         graphics.drawString( "x", 150, 150 );

         graphics.setFont( plainFont );
         graphics.drawString( "(", 135, 150 );
         graphics.drawString( ")", 190, 150 );

         graphics.setFont( boldFontMid );

         // Exponents sit on a baseline 20 above the base letter (130 against 150). The outer
         // exponent e1 sits higher again at 120 so that it clears the closing parenthesis.
         graphics.drawString( x1, 175, 130 );
         graphics.drawString( e1, 210, 120 );
      }
      // easy product
      else if( equationType == EASYPRODUCT  )
      {
         graphics.drawString( "x", 150, 150 );
         graphics.drawString( "x", 200, 150 );

         graphics.setFont( boldFontMid );

         graphics.drawString( x1, 175, 130 );
         graphics.drawString( x2, 225, 130 );
      }
      // easy quotient
      else if( equationType == EASYQUOTIENT )
      {
         graphics.drawString( "x", 190, 100 );
         graphics.drawString( "x", 190, 180 );

         // The fraction bar at y 120 lies between the numerator baseline at 100 and the
         // denominator baseline at 180.
         graphics.drawLine( 170, 120, 250, 120 );

         graphics.setFont( boldFontMid );

         graphics.drawString( x1, 215, 80 );
         graphics.drawString( x2, 215, 160 );
      }
      // middle product
      else if( equationType == MIDDLEPRODUCT  )
      {
         // c1, x and y sit inside the parentheses from 70 to 250. The second x at 300 is outside
         // them, so e1 at 275 applies only to the grouped part.
         graphics.drawString( c1, 100, 150 );
         graphics.drawString( "x", 150, 150 );
         graphics.drawString( "y", 200, 150 );
         graphics.drawString( "x", 300, 150 );

         graphics.setFont( plainFont );
         graphics.drawString( "(", 70, 150 );
         graphics.drawString( ")", 250, 150 );

         graphics.setFont( boldFontMid );

         graphics.drawString( c1e1, 125, 130 );
         graphics.drawString( x1, 175, 130 );
         graphics.drawString( y1, 225, 130 );
         graphics.drawString( x2, 325, 130 );
         graphics.drawString( e1, 275, 120 );
      }
      // middle quotient
      else if( equationType == MIDDLEQUOTIENT )
      {
         graphics.drawString( "x", 190, 100 );
         graphics.drawString( "y", 190, 180 );

         graphics.drawLine( 170, 120, 250, 120 );

         // The 200 point parentheses are tall enough to enclose both the numerator and the
         // denominator.
         graphics.setFont( plainFontBig );
         graphics.drawString( "(", 120, 200 );
         graphics.drawString( ")", 235, 200 );



         graphics.setFont( boldFontMid );

         graphics.drawString( x1, 215, 80 );
         graphics.drawString( y1, 215, 160 );
         graphics.drawString( e1, 280, 65 );
      }
      // difficult A
      else if( equationType == DIFFICULTA  )
      {
         graphics.drawString( "x", 100, 100 );
         graphics.drawString( "x", 220, 100 );
         graphics.drawString( "y", 270, 100 );
         graphics.drawString( "y", 100, 180 );
         graphics.drawString( "z", 245, 180 );

         graphics.drawLine( 205, 120, 315, 120 );
         graphics.drawLine( 85, 120, 145, 120 );

         graphics.setFont( plainFontBig );
         graphics.drawString( "(", 160, 200 );
         graphics.drawString( ")", 300, 200 );

         graphics.setFont( boldFontMid );

         graphics.drawString( x1, 125, 80 );
         graphics.drawString( x2, 245, 80 );
         graphics.drawString( y1, 295, 80 );
         graphics.drawString( y2, 125, 160 );
         graphics.drawString( z1, 270, 160 );
         graphics.drawString( e1, 350, 65 );
      }
      // difficult B
      else if( equationType == DIFFICULTB  )
      {
         // Two fractions side by side, each in its own parentheses, with outer exponents e1 at 200
         // and e2 at 430.
         graphics.drawString( c1, 60, 100 );
         graphics.drawString( "x", 110, 100 );

         graphics.drawString( c2, 290, 100 );
         graphics.drawString( "x", 340, 100 );

         graphics.drawString( c2, 60, 180 );
         graphics.drawString( "y", 110, 180 );

         graphics.drawString( c2, 290, 180 );
         graphics.drawString( "y", 340, 180 );

         graphics.drawLine( 50, 120, 140, 120 );
         graphics.drawLine( 280, 120, 370, 120 );

         graphics.setFont( plainFontBig );
         graphics.drawString( "(", 0, 200 );
         graphics.drawString( ")", 160, 200 );
         graphics.drawString( "(", 230, 200 );
         graphics.drawString( ")", 370, 200 );

         graphics.setFont( boldFontMid );

         graphics.drawString( c1e1, 85, 80 );
         graphics.drawString( x1, 135, 80 );
         graphics.drawString( c2e2, 85, 160 );
         graphics.drawString( y1, 135, 160 );

         graphics.drawString( c2e1, 315, 80 );
         graphics.drawString( x2, 365, 80 );

         graphics.drawString( c2e3, 315, 160 );
         graphics.drawString( y2, 365, 160 );

         graphics.drawString( e1, 200, 50 );
         graphics.drawString( e2, 430, 50 );
      }
   }

   //sets c1 given an int
   public void setC1( int temp )
   {
      // A value of 1 is stored as "" so that it is left off the drawing, and getIntC1 turns it
      // back into 1.
      if( temp == 1 )
         c1 = "";
      else
         c1 = Integer.toString( temp );
   }

   //sets c1 given a string
   public void setC1( String temp )
   {
      // Stored as given, with no mapping of 1 to "". getIntC1 later parses this text.
      c1 = temp;
   }

   public void setC1e1( int temp )
   {
      if( temp == 1 )
         c1e1 = "";
      else
         c1e1 = Integer.toString( temp );
   }

   public void setC1e1( String temp )
   {
      c1e1 = temp;
   }

   //sets c2 given an int
   public void setC2( int temp )
   {
      if( temp == 1 )
         c2 = "";
      else
         c2 = Integer.toString( temp );
   }

   //sets c2 given a string
   public void setC2( String temp )
   {
      c2 = temp;
   }

   public void setC2e1( int temp )
   {
      if( temp == 1 )
         c2e1 = "";
      else
         c2e1 = Integer.toString( temp );
   }

   public void setC2e1( String temp )
   {
      c2e1 = temp;
   }

   public void setC2e2( int temp )
   {
      if( temp == 1 )
         c2e2 = "";
      else
         c2e2 = Integer.toString( temp );
   }

   public void setC2e2( String temp )
   {
      c2e2 = temp;
   }

   public void setC2e3( int temp )
   {
      if( temp == 1 )
         c2e3 = "";
      else
         c2e3 = Integer.toString( temp );
   }

   public void setC2e3( String temp )
   {
      c2e3 = temp;
   }

   //sets e1 given an int
   public void setE1( int temp )
   {
      // Unlike the other int setters, 1 is kept as "1" here, so an outer exponent set by int is
      // always drawn.
      e1 = Integer.toString( temp );
   }

   //sets e1 given a string
   public void setE1( String temp )
   {
      e1 = temp;
   }

   //sets e2 given an int
   public void setE2( int temp )
   {
      e2 = Integer.toString( temp );
   }

   //sets e2 given a string
   public void setE2( String temp )
   {
      e2 = temp;
   }

   //sets equation type
   public void setEquationType( int temp )
   {
      // Stored without a check. A value outside 0 to 6 matches no branch in paint, so no equation
      // is drawn.
      equationType = temp;
   }

   //sets x1 given an int
   public void setX1( int temp )
   {
      if( temp == 1 )
         x1 = "";
      else
         x1 = Integer.toString( temp );
   }

   //sets x1 given a string
   public void setX1( String temp )
   {
      x1 = temp;
   }

   //sets x2 given an int
   public void setX2( int temp )
   {
      if( temp == 1 )
         x2 = "";
      else
         x2 = Integer.toString( temp );
   }

   //sets x2 given a string
   public void setX2( String temp )
   {
      x2 = temp;
   }

   //sets y1 given an int
   public void setY1( int temp )
   {
      if( temp == 1 )
         y1 = "";
      else
         y1 = Integer.toString( temp );
   }

   //sets y1 given a string
   public void setY1( String temp )
   {
      y1 = temp;
   }

   //sets y2 given an int
   public void setY2( int temp )
   {
      if( temp == 1 )
         y2 = "";
      else
         y2 = Integer.toString( temp );
   }

   //sets y2 given a string
   public void setY2( String temp )
   {
      y2 = temp;
   }

   //sets z1 given an int
   public void setZ1( int temp )
   {
      if( temp == 1 )
         z1 = "";
      else
         z1 = Integer.toString( temp );
   }

   //sets z1 given a string
   public void setZ1( String temp )
   {
      z1 = temp;
   }
}
