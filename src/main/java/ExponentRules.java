/*
 * Runs a Swing applet that drills the exponent rules: the user picks a level, a random equation
 * type and random coefficients and powers are drawn, and the typed exponents are checked against
 * computed answers. newProblem picks the type, fills the number fields, copies them into the
 * ExponentPanel that draws the equation, then calls setExponents, which reads the values back
 * through the panel to compute the expected answers. checkButton_actionPerformed compares each
 * visible box with its answer, marks wrong boxes red and may show a hint. Text box visibility is
 * the shared record of which answers count: hidden boxes are filled with "0" and always pass.
 */
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import symantec.itools.lang.Context;

/**
 * Its fields are written by newProblem and read by the check and hint handlers, which all run from
 * button presses routed through SymAction.
 */
public class ExponentRules extends JApplet {
	
    //This panel does all the drawing.
	ExponentPanel fPanel = new ExponentPanel();
	
	//Names for each difficulty level
	final int RANDOM=0;
	final int EASIER=1;
	final int MIDDLE=2;
	final int DIFFICULT=3;
	
	//coefficients used in the equations
	int c1, c2, c1e1, c2e1, c2e2, c2e3;
	
	//the powers of the variables in the equations
	int x1, x2, y1, y2, z1, e1, e2;
	
	//The answers for each of the power boxes
	int c1exp, c2exp, xexp, yexp, zexp;
	
	//GUI declarations
	JLabel c2Label = new JLabel();
	JLabel c1Label = new JLabel();
	JLabel xLabel = new JLabel();
	JLabel yLabel = new JLabel();
	JLabel zLabel = new JLabel();
	JTextField c2TextField = new JTextField();
	JTextField c1TextField = new JTextField();
	JTextField xTextField = new JTextField();
	JTextField yTextField = new JTextField();
	JTextField zTextField = new JTextField();
	JButton checkButton = new JButton();
	JButton hintButton = new JButton();
	JPanel levelPanel = new JPanel();
	JButton randomButton = new JButton();
	JButton easierButton = new JButton();
	JButton middleButton = new JButton();
	JButton difficultButton = new JButton();
	JButton newProblemButton = new JButton();
	
	//Checks all input.  If it is all correct a new GUI configuration is set up
	//If it is not all correct, the incorrect text boxes are set to edit and highlighted.
	//In situations where a specific error occured, hints are given to help correct
	//whatever situation is occurring.
	void checkButton_actionPerformed(ActionEvent event) {
		// Every parse sits inside this try, so one bad box sends control to the catch before any
		// box is judged.
		try {
			boolean correct = true;
			
			//Sets all fields back to non-editable.  
			//Each individual box will get set back to editable if it is incorrect.
			c2TextField.setEditable(false);
			// The reset runs before parsing, so a NumberFormatException leaves every box white and
			// non-editable until the catch makes them editable again.
			c1TextField.setEditable(false);
			xTextField.setEditable(false);
			yTextField.setEditable(false);
			zTextField.setEditable(false);
			
			//Coloring all fields to white (correct)
			c2TextField.setBackground(Color.white);
			c1TextField.setBackground(Color.white);
			xTextField.setBackground(Color.white);
			yTextField.setBackground(Color.white);
			zTextField.setBackground(Color.white);
			
			//Read in what the user put for each of their exponents
			int input_c2 =  Integer.parseInt(c2TextField.getText());
			// Hidden boxes were given the text "0" in newProblem, so they parse. A visible box
			// left blank or holding a non-integer makes parseInt throw a NumberFormatException.
			int input_c1 =  Integer.parseInt(c1TextField.getText());
			int input_x =  Integer.parseInt(xTextField.getText());
			int input_y =  Integer.parseInt(yTextField.getText());
			int input_z =  Integer.parseInt(zTextField.getText());
			
			//A box counts as correct if it matches the answer or is hidden.
			//Otherwise it is flagged and, where possible, a hint is shown.
			
			//Checks c2exp
			if (input_c2==c2exp || (!c2TextField.isVisible())) {
				//correct
			} else {
				// Each box is judged on its own, so several boxes can turn red and several hint
				// dialogs can appear in one check.
				correct=false;
				c2TextField.setBackground(Color.red);
				c2TextField.setEditable(true);
			}
			
			//Checks c1exp
			if (input_c1==c1exp || (!c1TextField.isVisible())) {
				//correct
			} else {
				correct=false;
				
				//Hint for power of power problem (equation type=3)
				if (  (fPanel.getEquationType()==ExponentPanel.MIDDLEPRODUCT)  )  {
					// Example with c1=3, e1=2, c1e1=5: the answer is 10, typing 6 gives the base
					// message, and typing 7 gives the "don't add" message. If two wrong formulas
					// give the same number, the first branch wins.
					if(input_c1== c1 * e1 )    {
						JOptionPane.showMessageDialog(null, "Multiply the exponents, not the base.");
					}
					else if(input_c1== c1e1 + e1 )    {
						JOptionPane.showMessageDialog(null, "When using the power rule, multiply the exponents. Don't add them.");
					}
					else {
						JOptionPane.showMessageDialog(null, "Use the power rule and multiply the exponents.");
					}
				}

				c1TextField.setBackground(Color.red);
				c1TextField.setEditable(true);
			}
			
			//Checks xexp
			if (input_x==xexp || (!xTextField.isVisible())) {
				//correct
			} else {
				correct=false;
				
				//Gives hint for negative power
				if (  (input_x==-1*xexp) && ((fPanel.getEquationType() != ExponentPanel.DIFFICULTA) && (fPanel.getEquationType() != ExponentPanel.DIFFICULTB) )  )  {
					JOptionPane.showMessageDialog(null, "I think you are off by a sign.");
				}
				/////////////Power type problem hints/////////////////////////////
				else if (fPanel.getEquationType()==ExponentPanel.EASYPOWER) {
					// Example with x1=3, e1=4: the answer is 12, typing 7 gives the addition hint,
					// and typing -1 gives the subtraction hint.
					if (input_x==x1+e1)    {
						JOptionPane.showMessageDialog(null, "I think you added when you should have multiplied.");
					}
					else if (input_x==x1-e1)    {
						JOptionPane.showMessageDialog(null, "I think you subtracted when you should have multiplied.");
					}
					else {
						JOptionPane.showMessageDialog(null, "Use the power to product rule.  When there is a power to a power, multiply the exponents.");
					}
				}
				//////////////////Product type problem hints/////////////////
				else if (fPanel.getEquationType()==ExponentPanel.EASYPRODUCT) {    //add type problem
					// Example with x1=3, x2=-2: the answer is 1, typing -6 gives the
					// multiplication hint, and typing 5 gives the subtraction hint.
					if (input_x==x1*x2)    {
						JOptionPane.showMessageDialog(null, "I think you multiplied when you should have added.");
					}
					else if (input_x==x1-x2) {
						JOptionPane.showMessageDialog(null, "I think you subtracted when you should have added.");
					}
					else {
						JOptionPane.showMessageDialog(null, "Use the product to sum to rule.  When there is a product of powers, add the exponents.");
					}
				}
				////////////Quotient problem hints //////////////////////
				else if ((fPanel.getEquationType()==ExponentPanel.EASYQUOTIENT) || (fPanel.getEquationType()==ExponentPanel.MIDDLEQUOTIENT))   {    //subtract type problem
					// This branch also covers MIDDLEQUOTIENT, so its hints are built from x1 and
					// x2, whatever that type's x answer is.
					if (input_x==x1*x2)    {
						JOptionPane.showMessageDialog(null, "I think you multiplied when you should have subtracted.");
					}
					else if (input_x==x1+x2) {
						JOptionPane.showMessageDialog(null, "I think you added when you should have subtracted.");
					}
					else {
						JOptionPane.showMessageDialog(null, "Use the quotient to difference to rule.  When there is a quotient of powers, subtract the exponents.");
					}
				}
				//Power of product to a power hint
				else if (fPanel.getEquationType()==ExponentPanel.MIDDLEPRODUCT)    {
					// Example with x1=2, e1=3, x2=5: the answer is 11, typing 6 gives the "second
					// power" hint, and typing 7 gives the "multiply first" hint.
					if (input_x==x1*e1)    {
						JOptionPane.showMessageDialog(null, "Did you forget to add the second power of x?");
					}
					else if (input_x==x1+x2)    {
						JOptionPane.showMessageDialog(null, "Did you forget to multiply the two powers before adding the third?");
					}
					else {
						JOptionPane.showMessageDialog(null, "First use the power rule and multiply the exponents.  Then use the product rule and add the exponent to the result.");
					}
				}
				xTextField.setBackground(Color.red);
				xTextField.setEditable(true);
			}
			
			//Checks yexp
			if (input_y==yexp || (!yTextField.isVisible())) {
				//correct
			} else {
				correct=false;
				
				//Hint for power quotient problem (equation type=4)
				if (  (fPanel.getEquationType()==ExponentPanel.MIDDLEQUOTIENT) ) {
				// Example with y1=2, e1=3: the answer is -6, typing -2 gives the "forgot to
				// multiply" hint, and typing 6 gives the sign hint.
				if(input_y == -1*y1)    {
					JOptionPane.showMessageDialog(null, "Did you forget to multiply the two powers of y?");
				}
				else if (input_y == yexp * -1)    {
					JOptionPane.showMessageDialog(null, "To get a factor out of the denominator, you need to multiply by -1");
				}
				else {
					JOptionPane.showMessageDialog(null, "To find y's exponent, multiply the powers then change the sign to bring it up to the numerator.");
				}
				}
								
				//Hint for power of power problem (equation type=3)
				if (  (fPanel.getEquationType()==ExponentPanel.MIDDLEPRODUCT) ) {
					////////////Negative power hint/////////////////
					if(input_y == -1*yexp)    {
						// Only one of these two if-blocks can run, because each tests a different
						// equation type.
						JOptionPane.showMessageDialog(null, "I think you are off by a sign.");
					}
					else if(input_y == y1+e1) {
						JOptionPane.showMessageDialog(null, "When using the power rule, multiply the exponents.  Don't add them.");
					}
					else {
						JOptionPane.showMessageDialog(null, "To find y's exponent, use the power rule.  That is multiply the exponents.");
					}
				}
				yTextField.setBackground(Color.red);
				yTextField.setEditable(true);
			}
			
			//checks zexp
			if (input_z==zexp || (!zTextField.isVisible())) {
				//correct
			} else {
				// The z box gets no hint, only the red mark.
				correct=false;
				zTextField.setBackground(Color.red);
				zTextField.setEditable(true);
			}
			
			// On success, newButtons hides the problem and shows the level buttons again, so the
			// next problem needs a level choice.
			if(correct) {
				//msg for if all correct
				JOptionPane.showMessageDialog(null, "Congratulations!");
				newButtons();
			}
			//if there are errors, brings in focus the first text box containing an error
			else {
				// Each later grabFocus overrides the earlier one, so the checks run from z back to
				// c2. That way the earliest red box in the order c2, c1, x, y, z ends up with
				// focus.
				if (zTextField.getBackground().equals(Color.red))  {
					zTextField.grabFocus();
				}
				if (yTextField.getBackground().equals(Color.red))  {
					yTextField.grabFocus();
				}
				if (xTextField.getBackground().equals(Color.red))  {
					xTextField.grabFocus();
				}
				if (c1TextField.getBackground().equals(Color.red))  {
					c1TextField.grabFocus();
				}
				if (c2TextField.getBackground().equals(Color.red))  {
					c2TextField.grabFocus();
				}
				// For the difficult types this advice comes after the per-box marking, on every
				// failed check.
				if ( (fPanel.getEquationType()==ExponentPanel.DIFFICULTA) || (fPanel.getEquationType()==ExponentPanel.DIFFICULTB ) ) {
					JOptionPane.showMessageDialog(null, "This level may be too difficult.  You may want to try a middle level problem.");
				}
			}
		}
		//Error handler
		catch (NumberFormatException e) {
			// Only parsing can throw here, so no box was marked. Focus goes to the same first
			// visible box that newProblem chose.
			JOptionPane.showMessageDialog(null, "You must enter an integer in each of the boxes.");
			//Returns focus to the first visible input box
			if (c2TextField.isVisible())  {
				c2TextField.grabFocus();	
			}
			else if (c1TextField.isVisible())  {
				c1TextField.grabFocus();	
			}
			else {
				xTextField.grabFocus();
			}				
			// The reset in the try made every box non-editable, including ones that were fine, so
			// all of them are reopened.
			c1TextField.setEditable(true);
			c2TextField.setEditable(true);
			xTextField.setEditable(true);
			yTextField.setEditable(true);
			zTextField.setEditable(true);	
		}
		// Both paths end here, so the panel and applet repaint after every check, successful or
		// not.
		fPanel.repaint();
		this.repaint();
	}
	
	void difficultButton_actionPerformed(ActionEvent event) {
		newProblem(DIFFICULT);
	}
	
	void easierButton_actionPerformed(ActionEvent event) {
		newProblem(EASIER);
	}
	
	//After clicking the hint button, the hint dialog comes up.
	void hintButton_actionPerformed(ActionEvent event) {
		// Each case only shows a dialog; a type with no case shows nothing. Both difficult types
		// give the same advice.
		switch(fPanel.getEquationType()) {
			case ExponentPanel.EASYPOWER:
				JOptionPane.showMessageDialog(null, "Use the power rule.  Multiply the exponents.");
				break;
			case ExponentPanel.EASYPRODUCT:
				JOptionPane.showMessageDialog(null, "Use the product rule.  Add the exponents.");
				break;
			case ExponentPanel.EASYQUOTIENT:
				JOptionPane.showMessageDialog(null, "Use the quotient rule.  Subtract the exponents.");
				break;
			case ExponentPanel.MIDDLEPRODUCT:
				JOptionPane.showMessageDialog(null, "Use the power rule first, multiplying the exponents.\nThen for the power of x, use the product rule and add.");
				break;
			case ExponentPanel.MIDDLEQUOTIENT:
				JOptionPane.showMessageDialog(null, "Use the quotient rule on each variable.  Subtract the exponents.\nThen to move the y-term to the numerator, multiply by -1");
				break;
			case ExponentPanel.DIFFICULTA:
				JOptionPane.showMessageDialog(null, "You may want to try a middle level problem.");
				break;
			case ExponentPanel.DIFFICULTB:
				JOptionPane.showMessageDialog(null, "You may want to try a middle level problem.");
				break;
		}
		fPanel.repaint();
		this.repaint();
	}
	
	//initialize all of the form components
	public void init() {
		Context.setApplet(this);
		getRootPane().putClientProperty("defeatSystemEventQueueCheck", Boolean.TRUE);
		// With a null layout, every component on the content pane is placed only by its setBounds
		// call. levelPanel and fPanel lay out their own children with FlowLayout.
		getContentPane().setLayout(null);
		getContentPane().setBackground(new Color(128,255,128));
		setSize(522,354);

		c2Label.setText("2");
		getContentPane().add(c2Label);
		c2Label.setForeground(java.awt.Color.black);
		c2Label.setFont(new Font("Dialog", Font.BOLD, 36));
		c2Label.setBounds(24,288,36,55);
		// Every label and text box starts hidden; newProblem shows only those the chosen equation
		// type needs.
		c2Label.setVisible(false);

		c1Label.setText("2");
		getContentPane().add(c1Label);
		c1Label.setForeground(java.awt.Color.black);
		c1Label.setFont(new Font("Dialog", Font.BOLD, 36));
		c1Label.setBounds(104,288,36,55);
		c1Label.setVisible(false);

		xLabel.setText("x");
		getContentPane().add(xLabel);
		xLabel.setForeground(java.awt.Color.black);
		xLabel.setFont(new Font("Dialog", Font.BOLD, 36));
		xLabel.setBounds(184,288,40,55);
		xLabel.setVisible(false);

		yLabel.setText("y");
		getContentPane().add(yLabel);
		yLabel.setForeground(java.awt.Color.black);
		yLabel.setFont(new Font("Dialog", Font.BOLD, 36));
		yLabel.setBounds(264,288,36,55);
		yLabel.setVisible(false);

		zLabel.setText("z");
		getContentPane().add(zLabel);
		zLabel.setForeground(java.awt.Color.black);
		zLabel.setFont(new Font("Dialog", Font.BOLD, 36));
		zLabel.setBounds(244,288,36,55);
		zLabel.setVisible(false);

		getContentPane().add(c2TextField);
		c2TextField.setFont(new Font("Dialog", Font.PLAIN, 18));
		c2TextField.setBounds(36,264,58,35);
		c2TextField.setVisible(false);

		getContentPane().add(c1TextField);
		c1TextField.setFont(new Font("Dialog", Font.PLAIN, 18));
		c1TextField.setBounds(120,264,58,35);
		c1TextField.setVisible(false);

		getContentPane().add(xTextField);
		xTextField.setFont(new Font("Dialog", Font.PLAIN, 18));
		xTextField.setBounds(204,264,58,35);
		xTextField.setVisible(false);

		getContentPane().add(yTextField);
		yTextField.setFont(new Font("Dialog", Font.PLAIN, 18));
		yTextField.setBounds(288,264,58,35);
		yTextField.setVisible(false);

		getContentPane().add(zTextField);
		zTextField.setFont(new Font("Dialog", Font.PLAIN, 18));
		zTextField.setBounds(272,264,58,35);
		zTextField.setVisible(false);

		checkButton.setText("Check");
		checkButton.setActionCommand("Check");
		getContentPane().add(checkButton);
		checkButton.setBackground(java.awt.Color.magenta);
		checkButton.setFont(new Font("Dialog", Font.BOLD, 16));
		checkButton.setBounds(432,228,83,45);
		// The check and hint buttons stay hidden until a problem is shown, so their handlers only
		// run while fPanel holds an equation type.
		checkButton.setVisible(false);

		hintButton.setText("Hint");
		getContentPane().add(hintButton);
		hintButton.setBackground(java.awt.Color.yellow);
		hintButton.setFont(new Font("Dialog", Font.BOLD, 16));
		hintButton.setBounds(432,180,83,40);
		hintButton.setVisible(false);

		levelPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		getContentPane().add(levelPanel);
		levelPanel.setBackground(new Color(128,255,128));
		// levelPanel is left visible, so the four level buttons are what the user sees first.
		levelPanel.setBounds(12,276,504,72);
		randomButton.setText("Random");
		levelPanel.add(randomButton);
		randomButton.setBackground(java.awt.Color.orange);
		randomButton.setFont(new Font("Dialog", Font.BOLD, 24));
		easierButton.setText("Easier");
		levelPanel.add(easierButton);
		easierButton.setBackground(java.awt.Color.orange);
		easierButton.setFont(new Font("Dialog", Font.BOLD, 24));
		middleButton.setText("Middle");
		levelPanel.add(middleButton);
		middleButton.setBackground(java.awt.Color.orange);
		middleButton.setFont(new Font("Dialog", Font.BOLD, 24));
		difficultButton.setText("Difficult");
		levelPanel.add(difficultButton);
		difficultButton.setBackground(java.awt.Color.orange);
		difficultButton.setFont(new Font("Dialog", Font.BOLD, 24));
		newProblemButton.setText("New Problem");
		getContentPane().add(newProblemButton);
		newProblemButton.setBackground(java.awt.Color.cyan);
		newProblemButton.setFont(new Font("Dialog", Font.BOLD, 16));
		// This button sits on the content pane itself, not in levelPanel; newButtons hides it and
		// newProblem shows it.
		newProblemButton.setBounds(369,286,147,50);
		
		fPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		getContentPane().add(fPanel);
		// A y of -20 moves the drawing panel 20 pixels up, so its top strip lies above the
		// applet's edge.
		fPanel.setBounds(0,-20,500,250);
		fPanel.setVisible(false);

		//Actionevents are added to all the buttons to listen for presses.
		SymAction lSymAction = new SymAction();
		checkButton.addActionListener(lSymAction);
		randomButton.addActionListener(lSymAction);
		easierButton.addActionListener(lSymAction);
		middleButton.addActionListener(lSymAction);
		difficultButton.addActionListener(lSymAction);
		hintButton.addActionListener(lSymAction);
		newProblemButton.addActionListener(lSymAction);
	}
	
	void middleButton_actionPerformed(ActionEvent event) {
		newProblem(MIDDLE);
	}
	
	//Returns to the level selection buttons and hides the problem elements.
	void newButtons() {
		// Only visibility changes here. Box text, colours and the answer fields keep their values
		// until newProblem overwrites them.
		levelPanel.setVisible(true);
		c2Label.setVisible(false);
		c1TextField.setVisible(false);
		c1Label.setVisible(false);
		c2TextField.setVisible(false);
		xLabel.setVisible(false);
		xTextField.setVisible(false);
		yLabel.setVisible(false);
		yTextField.setVisible(false);
		zLabel.setVisible(false);
		zTextField.setVisible(false);
		fPanel.setVisible(false);
		checkButton.setVisible(false);
		hintButton.setVisible(false);
		newProblemButton.setVisible(false);
	}
	
	//Equation types run from 0 to 6; each level picks from its own range of them.
	
	//After the level is determined (random, easier, middle, difficult) the program determines
	//a problem and then stores all the information needed inside the fpanel class.
	void newProblem(int level) {
		if(level==RANDOM)  {
			// Random picks any type and Easier picks 0-2. Middle picks one of the two types from
			// MIDDLEPRODUCT on, and Difficult one of the two from DIFFICULTA on. Any other value
			// keeps the previous equation type.
			fPanel.setEquationType( (int)(Math.random()*ExponentPanel.numberOfTypes));
		}
		else if (level==EASIER) {
			// Math.random() is in [0,1), so times 3 and truncated this gives 0, 1 or 2.
			fPanel.setEquationType( (int)(Math.random()*3));
		}
		else if (level==MIDDLE) {
			// Math.random()*2 is in [0,2), so truncation after the addition adds 0 or 1 to the
			// base type.
			fPanel.setEquationType( (int)(Math.random()*2+ExponentPanel.MIDDLEPRODUCT));			
		}
		else if (level==DIFFICULT) {
			fPanel.setEquationType( (int)(Math.random()*2+ExponentPanel.DIFFICULTA));
		}
		
		// Marks and read-only state left from the last check are cleared before the new problem is
		// shown.
		levelPanel.setVisible(false);
		fPanel.setVisible(true); 
		checkButton.setVisible(true);
		hintButton.setVisible(true);
		newProblemButton.setVisible(true);
		c1TextField.setEditable(true);
		c2TextField.setEditable(true);
		xTextField.setEditable(true);
		yTextField.setEditable(true);
		zTextField.setEditable(true);
		c1TextField.setBackground(Color.white);
		c2TextField.setBackground(Color.white);
		xTextField.setBackground(Color.white);
		yTextField.setBackground(Color.white);
		zTextField.setBackground(Color.white);
		
		do {
			// Math.random()*18-9 lies in [-9,9), and the cast truncates toward zero. Example: -8.5
			// becomes -8 and 0.7 becomes 0. So values run from -8 to 8, zero comes twice as often
			// as any other value, and -9 appears only when Math.random() returns exactly 0.
			x1 = (int)(Math.random()*18-9);
			//x1 may not be 1 for a power to a power problem
		} while( (fPanel.getEquationType()==ExponentPanel.EASYPOWER) && (x1==1));
		
		// x2 has no exclusion, so it may be 0 or 1.
		x2 = (int)(Math.random()*18-9);
		
		do {
			// Both draws fall in 2..9. The loop redraws both until c2 < c1, which leaves c1 in
			// 3..9 and c2 in 2..8; for example, c1=5 with c2=7 is redrawn.
			c1 = (int)(Math.random()*8+2);
			c2 = (int)(Math.random()*8+2);
			
			//c2 must be smaller than c1
		} while (c2>=c1);
	
		
		// These use the same -8..8 draw, so any of these powers, including e1 and e2, may be zero.
		c1e1 = (int)(Math.random()*18-9);
		c2e1 = (int)(Math.random()*18-9);		
		c2e2 = (int)(Math.random()*18-9);
		c2e3 = (int)(Math.random()*18-9);		
		y1 = (int)(Math.random()*18-9);
		y2 = (int)(Math.random()*18-9);
		z1 = (int)(Math.random()*18-9);
		e1 = (int)(Math.random()*18-9);
		e2 = (int)(Math.random()*18-9);

		// The panel receives every value before setExponents runs, because setExponents reads its
		// inputs through the panel's getters, not from these fields.
		fPanel.setX1(x1);
		fPanel.setX2(x2);
		fPanel.setC1(c1);
		fPanel.setC1e1(c1e1);
		fPanel.setC2e1(c2e1);
		fPanel.setC2e2(c2e2);
		fPanel.setC2e3(c2e3);
		fPanel.setC2(c2);
		fPanel.setY1(y1);
		fPanel.setY2(y2);
		fPanel.setZ1(z1);
		fPanel.setE1(e1);
		fPanel.setE2(e2);
		
		fPanel.repaint();
		this.repaint();
		
		// The equation type has already been set above, so the answers match the type the panel
		// will draw.
		setExponents(fPanel.getEquationType());
		
		//Placing GUI elements in correct location
		if (fPanel.getEquationType()==ExponentPanel.DIFFICULTA) {
			xTextField.setBounds(104, 264, 58, 35);
			xLabel.setBounds(84,288,40,55);
			yLabel.setBounds(164,288,36,55);
			yTextField.setBounds(188,264,58,35);
		}
		else {
			xTextField.setBounds(204,264,58,35);
			xLabel.setBounds(184,288,40,55);
			yLabel.setBounds(264,288,36,55);
			yTextField.setBounds(288,264,58,35);
		}
		
		//Placing GUI elements in correct location for different equation types
		if ((fPanel.getEquationType()<=ExponentPanel.EASYQUOTIENT)) {
			c2Label.setVisible(false);
			c1TextField.setText("0");
			c1TextField.setVisible(false);
			c1Label.setVisible(false);
			c2TextField.setText("0");
			c2TextField.setVisible(false);
			xLabel.setVisible(true);
			xTextField.setText("");
			xTextField.setVisible(true);
			yLabel.setVisible(false);
			yTextField.setText("0");
			yTextField.setVisible(false);
			zLabel.setVisible(false);
			zTextField.setText("0");
			zTextField.setVisible(false);
		}
		else if ((fPanel.getEquationType()==ExponentPanel.MIDDLEPRODUCT)) {
			c2Label.setVisible(false);
			c2TextField.setText("0");
			c2TextField.setVisible(false);
			c1Label.setVisible(true);
			// The label text comes straight from the panel's getC1, so the coefficient shown
			// matches the one drawn in the equation.
			c1Label.setText( fPanel.getC1() );
			c1TextField.setText("");
			c1TextField.setVisible(true);
			xLabel.setVisible(true);
			xTextField.setText("");
			xTextField.setVisible(true);
			yLabel.setVisible(true);
			yTextField.setText("");
			yTextField.setVisible(true);
			zLabel.setVisible(false);
			zTextField.setText("0");
			zTextField.setVisible(false);
		}
		else if ((fPanel.getEquationType()==ExponentPanel.MIDDLEQUOTIENT)) {
			c2Label.setVisible(false);
			c1TextField.setText("0");
			c1TextField.setVisible(false);
			c1Label.setVisible(false);
			c2TextField.setText("0");
			c2TextField.setVisible(false);
			xLabel.setVisible(true);
			xTextField.setText("");
			xTextField.setVisible(true);
			yLabel.setVisible(true);
			yTextField.setText("");
			yTextField.setVisible(true);			
			zLabel.setVisible(false);
			zTextField.setText("0");
			zTextField.setVisible(false);
		}
		else if ((fPanel.getEquationType()==ExponentPanel.DIFFICULTA)) {
			c2Label.setVisible(false);
			c2TextField.setText("0");
			c2TextField.setVisible(false);
			c1Label.setVisible(false);
			c1TextField.setText("0");
			c1TextField.setVisible(false);
			xLabel.setVisible(true);
			xTextField.setText("");
			xTextField.setVisible(true);
			yLabel.setVisible(true);
			yTextField.setText("");
			yTextField.setVisible(true);
			zLabel.setVisible(true);
			zTextField.setText("");
			zTextField.setVisible(true);
		}
		else if ((fPanel.getEquationType()==ExponentPanel.DIFFICULTB)) {
			c2Label.setVisible(true);
			c2Label.setText( fPanel.getC2() );
			c2TextField.setText("");
			c2TextField.setVisible(true);
			c1Label.setVisible(true);
			c1Label.setText( fPanel.getC1() );
			c1TextField.setText("");
			c1TextField.setVisible(true);
			xLabel.setVisible(true);
			xTextField.setText("");
			xTextField.setVisible(true);
			yLabel.setVisible(true);
			yTextField.setText("");
			yTextField.setVisible(true);
			zLabel.setVisible(false);
			zTextField.setText("0");
			zTextField.setVisible(false);
		}
		
		//Focus goes to the first visible input box.
		if (c2TextField.isVisible())  {
			c2TextField.grabFocus();
		}
		else if (c1TextField.isVisible())  {
			c1TextField.grabFocus();	
		}
		else {
			xTextField.grabFocus();		
		}
	}
	
	void newProblemButton_actionPerformed(ActionEvent event) {
		newButtons();
	}
	
	void randomButton_actionPerformed(ActionEvent event) {
		newProblem(RANDOM);
	}
	
	//Computes the expected answer for each exponent box of the given equation type
	public void setExponents(int type) { 
		// Answer fields not written for a type keep values from an earlier problem; the check
		// ignores them only because their boxes are hidden for that type. A type with no case
		// leaves all answers unchanged.
		switch(type) {
			case ExponentPanel.EASYPOWER:
				// Example with x1=3, e1=-2: the x answer is -6.
				xexp = fPanel.getIntX1()    *    fPanel.getIntE1();
				break;
			case ExponentPanel.EASYPRODUCT:
				xexp = fPanel.getIntX1()    +     fPanel.getIntX2();
				break;
			case ExponentPanel.EASYQUOTIENT:
				xexp = fPanel.getIntX1()    -    fPanel.getIntX2();
				break;
			case ExponentPanel.MIDDLEPRODUCT:
				c1exp = fPanel.getIntC1e1()    *    fPanel.getIntE1();
				// Multiplication binds first. With x1=2, e1=3, x2=5, the x answer is 6+5=11.
				xexp = fPanel.getIntX1()    *    fPanel.getIntE1()    +     fPanel.getIntX2();
				yexp = fPanel.getIntY1()    *  fPanel.getIntE1();
				break;
			case ExponentPanel.MIDDLEQUOTIENT:
				xexp = fPanel.getIntX1()    *     fPanel.getIntE1();
				// Example with y1=2, e1=3: the y answer is -6.
				yexp = fPanel.getIntY1()     *     fPanel.getIntE1()   * -1;
				break;
			case ExponentPanel.DIFFICULTA:
				// This computes x1 + (x2*e1); with x1=1, x2=2, e1=3 the answer is 7.
				xexp = fPanel.getIntX1() + fPanel.getIntX2()    *     fPanel.getIntE1();
				yexp = fPanel.getIntY1()    *   fPanel.getIntE1()    -   fPanel.getIntY2();
				// Example with z1=2, e1=-3: the z answer is 2*-1*-3=6.
				zexp = fPanel.getIntZ1()  * -1 *  fPanel.getIntE1();
				break;
			case ExponentPanel.DIFFICULTB: 
				c1exp = fPanel.getIntC1e1()     *  fPanel.getIntE1();
				// Example with c2e1=4, c2e3=1, e2=2, c2e2=3, e1=-1: the answer is (4-1)*2 - 3*(-1)
				// = 6+3 = 9.
				c2exp = (fPanel.getIntC2e1() - fPanel.getIntC2e3()) *  fPanel.getIntE2() - fPanel.getIntC2e2()  *  fPanel.getIntE1();
				xexp = fPanel.getIntX1()     *       fPanel.getIntE1()          +            fPanel.getIntX2()     *    fPanel.getIntE2();
				// The whole sum is negated. With y1=2, e1=3, y2=1, e2=4, the answer is -(6+4) =
				// -10.
				yexp = -1 * (fPanel.getIntY1()     *       fPanel.getIntE1()          +            fPanel.getIntY2()      *  fPanel.getIntE2());
				break;
		}
	}
	
	
	//Sends each button's action to the appropriate method.
	class SymAction implements ActionListener {
		/**
		 * Sources are compared by reference; an event from any other component falls through every
		 * branch and does nothing.
		 */
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == checkButton) 
				checkButton_actionPerformed(event);
			else if (object == randomButton)
				randomButton_actionPerformed(event);
			else if (object == easierButton)
				easierButton_actionPerformed(event);
			else if (object == middleButton)
				middleButton_actionPerformed(event);
			else if (object == difficultButton)
				difficultButton_actionPerformed(event);	
			else if (object == hintButton)
				hintButton_actionPerformed(event);
			else if (object == newProblemButton)
				newProblemButton_actionPerformed(event);
		}
	}
}
