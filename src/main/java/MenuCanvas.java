/*
 * Draws a vertically centred five-entry menu over a centred background image, with the selected
 * entry in the large font on a gradient bar and the rest in the small font. Keys move
 * selectedIndex with wraparound, and select or fire opens the game or an info screen, or exits.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuCanvas extends Canvas{
    private Image background;
    
    private int width, height;
    private int selectedIndex = 0, rowOffset, itemHeight, totalHeight;
    private String[] items;
    
    public MenuCanvas(Image background) {
        setFullScreenMode(true);
        width = getWidth(); height = getHeight();
        this.background = background;
        // Order matters: keyPressed maps index 0 to play, 1 to 3 to info screens and 4 to exit;
        // the first label is read from JM.name once, here.
        items = new String[] {JM.name, "www.games-portal.example",
        "Помощь", "О нас", "Выход"};
        itemHeight = Theme.smallFont.getHeight();
        // The block height uses the small font for every row, so the larger selected font is not
        // counted when centring.
        totalHeight = itemHeight * items.length;
    }
    
    public final void paint(Graphics g) {
	g.drawImage(background, width/2, height/2, Graphics.HCENTER | Graphics.VCENTER);
	
	// Reset each paint; holds the row's offset from the block top, so selectedIndex * itemHeight
	// marks the selected row.
	for (int i = rowOffset = 0; i < items.length; i++) {
	    // The selected row is found by position, not by i: row 2 starts at rowOffset 2 *
	    // itemHeight.
	    if (rowOffset == selectedIndex * itemHeight) {
		// selected item: grey full-width band plus a coloured gradient bar
		int r1 = ColorUtil.channel(Theme.gradientStart, 'r');
		int r2 = ColorUtil.channel(Theme.gradientEnd, 'r');
		int g1 = ColorUtil.channel(Theme.gradientStart, 'g');
		int g2 = ColorUtil.channel(Theme.gradientEnd, 'g');
		int b1 = ColorUtil.channel(Theme.gradientStart, 'b');
		int b2 = ColorUtil.channel(Theme.gradientEnd, 'b');
		// The bar starts one pixel wider than the selected label and grows by up to itemHeight / 2
		// more in the inner loop.
		int w = Theme.largeFont.stringWidth(items[selectedIndex]) + 1;
		
        	for (int y = 0; y < itemHeight; y++) {
        	    for (int w2 = w; w2 < w + itemHeight / 2; w2++) {
        		// Interpolates from start at y = 0 to end at the last row; with r1 = 0, r2 = 100
        		// and itemHeight = 11, y = 0 gives 0, y = 5 gives 50 and y = 10 gives 100.
        		int red = r1 + (y - itemHeight + 1) * (r2 - r1) 
			    / (itemHeight - 1) + (r2 - r1);
        		int green = g1 + (y - itemHeight + 1) * (g2 - g1) 
			    / (itemHeight - 1) + (g2 - g1);
        		int blue = b1 + (y - itemHeight + 1) * (b2 - b1)
			    / (itemHeight - 1) + (b2 - b1);
			int grey = (red + green + blue) / 3;
			g.setColor(grey, grey, grey);
			g.drawLine(0, height / 2 - totalHeight / 2 
				+ rowOffset + 1 + y, width, height / 2
				- totalHeight / 2 + rowOffset + 1 + y);
			g.setColor(red, green, blue);
			// Each row reaches y pixels further on each side, so the bar widens towards its
			// bottom.
			g.drawLine(width / 2 - w2 / 2 - y, height / 2 
				- totalHeight / 2 + rowOffset + 1 + y,
				width / 2 + w2 / 2 + y, height / 2 -
				totalHeight / 2 + rowOffset + 1 + y);
        	    }
        	}

		g.setColor(Theme.highlightColor);
		g.setFont(Theme.largeFont);
                // Drawn one pixel lower than other rows to sit on the band.
                g.drawString(items[i], width / 2, height / 2 - totalHeight / 2 +
			rowOffset + 1, Graphics.HCENTER | Graphics.TOP);
		rowOffset += itemHeight;
	    } else {
		g.setFont(Theme.smallFont);
                g.setColor(Theme.textColor);
                g.drawString(items[i], width / 2, height / 2 - totalHeight / 2 +
			rowOffset, Graphics.HCENTER | Graphics.TOP);
		rowOffset += itemHeight;
	    }
	}
	Theme.drawSoftKeys(g, JM.name, "Выбор", "Выход");
    }
    
    public final void keyPressed(int key) {
	int action;
	// Unmapped key codes can make getGameAction throw, and 0 matches none of the actions tested
	// below.
	try { action = getGameAction(key); }
	catch (Exception ex) { action = 0; }

	// Wraps around, so UP at index 0 selects the last entry, Выход.
	if (action == UP || action == LEFT) {
	    if (--selectedIndex < 0) selectedIndex = items.length - 1;}
	if (action == DOWN || action == RIGHT) {
	    if (++selectedIndex > items.length - 1) selectedIndex = 0;}
	
	// The exit key works whatever the selection.
	if (key == KeyCodes.EXIT) JM.midlet.destroyApp(true);
	
	if (key == KeyCodes.SELECT || action == FIRE) {
	    if (selectedIndex == 0) 
		JM.midlet.dsp.setCurrent(new PlayScreen(background));
	    if (selectedIndex == 1) {
		new InfoScreen(background).show("http://www.games-portal.example", this, items[selectedIndex]);
	    }
	    if (selectedIndex == 2) {
		new InfoScreen(background).show("/txt/help.txt", this, items[selectedIndex]);
	    }
	    if (selectedIndex == 3) {
		new InfoScreen(background).show("/txt/about.txt", this, items[selectedIndex]);
	    }
	    if (selectedIndex == 4) JM.midlet.destroyApp(true);
	}
	// Repaints after every key, even one that changed nothing.
	repaint();
    }

    public final void keyRepeated(int key) {
        // Holding a key keeps stepping through the menu.
        keyPressed(key);
    }
        
}
