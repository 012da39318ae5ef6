package com.bradavel.puzzleFree;

/**
 * One block of the board. mNumber is the cell where the tile counts as home; the colours stay
 * with the tile wherever it moves.
 */
public class Tile {
    int mNumber; // the tile's home cell
    int mColor; // the block's fill
    int mColorBorde; // the border and number colour

    public Tile(int number, int color, int colorBorde) {
        mNumber = number;
        mColor = color;
        mColorBorde = colorBorde;
    }
}
