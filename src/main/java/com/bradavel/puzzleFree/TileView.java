/*
 * Runs a sliding-tile puzzle on a square grid of mSize by mSize cells, one of which is empty, and
 * draws it either as colored blocks or as pieces of a picture. newGame builds a solved board and
 * scrambles it, or adopts saved tiles. It sets mTiles, mEmptyIndex and the running mMisplaced
 * count, which update then adjusts on every slide. move drives slides from directions, while
 * grabTile, dragTile and dropTile drive them from touch, in that order, sharing mSelected and the
 * drag offsets with onDraw. ColorCuadro picks tile colors and ChecarGano tests the target layout,
 * both from the "Ordenar" and "pref_key_size" preferences, and checkSolved combines that test with
 * the count to mark the game won. newGame must run before updateInstantPrefs, because that method
 * styles the chronometer which newGame stores.
 */
package com.bradavel.puzzleFree;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

/**
 * Cells are addressed by one index, row * mSize + col, and a tile's pixel size is derived from the
 * view width at draw and touch time rather than stored. Drawing reads the state that the game
 * methods change and never changes it, apart from caching the bitmap.
 */
public class TileView extends View {
    private static final String LOG_TAG = TileView.class.getName();
    private static final boolean DEBUG = false;

    /**
     * Values for the blank argument of newGame: BLANK_FIRST empties cell 0, BLANK_LAST empties the
     * last cell, and any other value, BLANK_RANDOM included, empties a random cell.
     */
    public static final int BLANK_FIRST = 0;
    public static final int BLANK_LAST = 1;
    public static final int BLANK_RANDOM = 2;

    /**
     * Directions for move, named after the way a tile travels: DIR_UP slides the tile below the
     * empty cell upward, DIR_DOWN the tile above it downward, DIR_LEFT the tile on its right
     * leftward, and DIR_RIGHT the tile on its left rightward.
     */
    public static final int DIR_UP = 0;
    public static final int DIR_DOWN = 1;
    public static final int DIR_LEFT = 2;
    public static final int DIR_RIGHT = 3;

    private static final int SHADOW_RADIUS = 1;

    SharedPreferences mPrefs; // the preferences
    Paint mPaint; // the paint used for drawing
    /**
     * The board in row-major order. A null entry marks the empty cell, and each tile's mNumber is
     * the cell it occupies in the solved row-major layout. That home cell is what mMisplaced
     * counts against and what picks a tile's piece of the image. Example, mSize 4: cell 6 is row
     * 1, column 2, and tile 6 is at home there.
     */
    Tile[] mTiles;
    int mSize; // the number of tiles per row/column
    int mSizeSqr; // the product of mSize and mSize (for convenience)
    /**
     * Stored by newGame; only the scramble branch reads it, to place the first empty cell.
     */
    int mBlankLocation; // the location of the blank tile
    /**
     * newGame and update keep this equal to the index of the null entry in mTiles. move,
     * isSelectable, the drag code and both redraw helpers measure from it.
     */
    int mEmptyIndex; // the index of the empty cell
    /**
     * -1 means no tile is held. Otherwise it is a cell in the empty cell's row or column, because
     * grabTile only stores indexes that pass isSelectable. While it is set, move returns without
     * acting.
     */
    int mSelected; // the index of the selected tile
    float mX; // the last touch X while dragging
    float mY; // the last touch Y while dragging
    /**
     * dragTile keeps this within one tile and grabTile resets it. onDraw applies it only while
     * mSelected is not -1, so a value left over after a drop is never drawn.
     */
    float mOffsetX; // the X drag offset of the selected tile
    float mOffsetY; // the Y drag offset of the selected tile
    boolean mShowNumbers; // true if numbers are to be shown
    boolean mShowOutlines; // true if tile outlines are to be shown
    boolean mShowImage; // true if an image is to be shown
    /**
     * Count of tiles whose mNumber differs from their cell; 0 is read as solved. newGame resets
     * it, countMisplaced adds to it for saved boards, update changes it by one per step of a
     * slide, and ChecarGano may force it to 0 when an ordering's target layout is reached.
     */
    int mMisplaced; // the number of misplaced tiles
    /**
     * Set only by onSolved. Once true, checkSolved stops testing the board.
     */
    private boolean mSolved; // true if the puzzle is solved
    int mNumberColor; // color of the numbers
    int mNumberSize; // size of the numbers
    int mOutlineColor; // color of the outlines
    int mImageSource; // the source of the image

    /**
     * Supplied by newGame. updateInstantPrefs colors it and shows or hides it, so it must be set
     * before that call; otherwise the timer steps throw and end in the error toast.
     */
    Chronometer mTimer;

    /**
     * The image is saved here for redrawing
     */
    Bitmap mBitmap;

    /**
     * Both constructors end in init, so the preferences and the paint exist before any game
     * starts. The board itself stays unset until newGame.
     */
    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TileView(Context context) {
        super(context);
        init();
    }

    /**
     * Fetches the default shared preferences that every later step reads, and prepares the single
     * Paint used for all drawing. Center alignment makes the x passed to drawText the middle of
     * the text, which onDraw relies on to center tile numbers in their cells.
     */
    private void init() {
        setFocusable(true);
        final Context ctxt = getContext();
        mPrefs = PreferenceManager.getDefaultSharedPreferences(ctxt);
        mPaint = new Paint();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "04B03.TTF"));

    }

    /**
     * Copies the display preferences into the fields that onDraw reads, and styles the
     * chronometer. Any exception stops the remaining steps and shows a toast, while fields
     * assigned before the failure keep their new values. Example: a non-numeric number size throws
     * NumberFormatException after the colors and image settings are already stored.
     */
    public void updateInstantPrefs() {
        try {
            mShowNumbers = mPrefs.getBoolean("pref_key_show_numbers", true);
            mShowOutlines = mPrefs.getBoolean("pref_key_show_borders", false);

            mNumberColor = mPrefs.getInt("pref_key_number_color", getResources().getColor(R.drawable.default_fg_color));
            mOutlineColor = mPrefs.getInt("pref_key_border_color", getResources().getColor(R.drawable.default_fg_color));
            mShowImage = mPrefs.getBoolean("pref_key_show_image", false);
            mImageSource = mPrefs.getInt("pref_key_image_source", 1);
            mTimer.setTextColor(mPrefs.getInt("pref_key_timer_color", getResources().getColor(R.drawable.default_fg_color)));
            // The number size is stored as a string preference and parsed here, with the
            // tamaño_numero string resource as the default.
            mNumberSize = Integer.parseInt(mPrefs.getString("pref_key_number_size", getResources().getString(R.string.tamaño_numero)));

            if (mPrefs.getBoolean("pref_key_show_timer", true)) {
                mTimer.setVisibility(VISIBLE);

            } else {
                mTimer.setVisibility(GONE);
            }
            // Asks for a new layout pass, since the timer may have just switched between VISIBLE
            // and GONE.
            requestLayout();
        } catch (Exception e) {
            Toast.makeText(getContext(), "ERROR: ActualizarPreferencias - " + e, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Keeps the default measurement; tile sizes come from getWidth whenever they are needed, not
     * from values saved here.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Starts a new game
     *
     * @param pieces the tiles to use. Set to null to create a new puzzle
     * @param blank  the location of the blank tile
     * @param timer  the chronometer showing the game time
     */
    public void newGame(Tile[] pieces, int blank, Chronometer timer) {

        // The whole setup is wrapped so that any failure ends in an error toast instead of
        // propagating. Example: a non-numeric size preference stops the build, and fields already
        // set keep their new values.
        try {
            // Reset first, because countMisplaced only adds to this count and update changes it
            // relative to its current value during the scramble.
            mMisplaced = 0;
            mTimer = timer;
            // The selection must be cleared before the scramble, since move does nothing while a
            // tile is held.
            mSelected = -1;
            mSolved = false;
            mBlankLocation = blank;
            // A null pieces array means a fresh board is built from the preferences and scrambled;
            // otherwise the given tiles are used as they stand.
            if (pieces == null) {
                // Defaults to 4 when the preference is unset. ColorCuadro only knows the strings
                // "3" to "8", so any other size, or an unknown ordering, leaves the cells null.
                mSize = Integer.parseInt(mPrefs.getString("pref_key_size", String.valueOf(4)));
                mSizeSqr = mSize * mSize;
                Random rand = new Random();
                mTiles = new Tile[mSizeSqr];

                // Puts every tile in its home cell, so the board starts solved and a count of 0 is
                // accurate before the scramble.
                for (int i = 0; i < mSizeSqr; ++i) {
                    ColorCuadro(i);
                }

                // The tile in the chosen empty cell is dropped below, so its number never appears
                // on the board. Example: BLANK_LAST on a 4x4 board removes tile 15 and leaves
                // tiles 0 to 14.
                if (mBlankLocation == TileView.BLANK_FIRST) {
                    mEmptyIndex = 0;
                } else if (mBlankLocation == TileView.BLANK_LAST) {
                    mEmptyIndex = mSizeSqr - 1;
                } else {
                    mEmptyIndex = rand.nextInt(mSizeSqr);
                }
                // Only now does the board have its null cell, which update and move need in order
                // to slide tiles.
                mTiles[mEmptyIndex] = null;

                // Scrambles by making random legal slides from the solved state, so the result can
                // always be slid back to it. Picks that point off the edge fail inside move and
                // use up an iteration without a slide. A 4x4 board gets 400 attempts, and update
                // tracks mMisplaced through every slide made.
                for (int i = 0; i < mSize * 100; ++i) {
                    move(rand.nextInt(4));
                }
            } else {
                // Stores the given array itself. mSize is recovered by taking the square root and
                // truncating, so the length must be a perfect square: 16 gives 4, while 15 would
                // give 3 with nine cells per row count.
                mTiles = pieces;
                mSizeSqr = pieces.length;
                mSize = (int) Math.sqrt(mSizeSqr);
                countMisplaced();
                // The first null entry becomes the empty cell. If no entry is null, mEmptyIndex
                // keeps whatever value it held before.
                for (int i = 0; i < mSizeSqr; ++i) {
                    if (pieces[i] == null) {
                        mEmptyIndex = i;
                        break;
                    }
                }
            }
            // Lets the chosen ordering's target layout zero the count first. A board that already
            // meets its target, scrambled or restored, is then marked solved at once.
            ChecarGano();
            if (mMisplaced == 0) {
                onSolved();
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "ERROR: nuevoJuego- [" + e + "]", Toast.LENGTH_LONG)
                    .show();
        }

    }

    /**
     * Counts the number of misplaced tiles
     */
    private void countMisplaced() {
        // Adds one, rather than setting the count, for each non-null tile that is away from its
        // row-major home cell; the empty cell is skipped. Example: tiles [1, 0, 2, null] add 2.
        for (int i = 0; i < mSizeSqr; ++i) {
            if (mTiles[i] != null) {
                if (mTiles[i].mNumber != i) {
                    ++mMisplaced;
                }
            }
        }

    }

    /**
     * @return the width of a tile
     */
    private float getTileWidth() {
        // getWidth() and mSize are both ints, so the division truncates before the float
        // conversion. Example: a 1080-pixel view with mSize 7 gives 154, which leaves 2 pixels
        // unused at the right edge.
        return getWidth() / mSize;
    }

    /**
     * @return the height of a tile
     */
    private float getTileHeight() {
        // Also divides the view width, so tiles are square and the board is an mSize-by-mSize
        // square starting at the top of the view, whatever the view's height.
        return getWidth() / mSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Each non-null cell is drawn at its grid position. When it lies between the held tile
            // and the empty cell it is first shifted by the drag offset. It is then painted as an
            // image piece or a rounded block, with its number and outline if those are enabled.
            // The empty cell is simply skipped.
            final float width = getTileWidth();
            final float height = getTileHeight();
            // The size preference is read as a string here only to choose the corner radius of the
            // blocks.
            String Tamaño = mPrefs.getString("pref_key_size", "");
            for (int tile = 0; tile < mSizeSqr; ++tile) {
                // Example, mSize 4 and tile index 6: row 1, column 2, so left is 2 * width and top
                // is one height.
                final int row = tile / mSize;
                final int col = tile % mSize;
                float left = width * col;
                float top = height * row;

                if (mTiles[tile] != null) {
                    // While a tile is held, every tile on the line from the held tile to the empty
                    // cell moves with it; start and end bound that line. Example, mSize 4, empty
                    // cell 1, held tile 13: start 1, end 13, column 1, rows 0 to 3, so tiles 5, 9
                    // and 13 shift by mOffsetY. Each test also matches the start cell, but a
                    // column drag only changes mOffsetY and a row drag only mOffsetX, so the other
                    // offset adds 0.
                    if (mSelected != -1) {
                        int start = Math.min(mSelected, mEmptyIndex);
                        int end = Math.max(mSelected, mEmptyIndex);
                        int startCol = start % mSize;
                        int startRow = start / mSize;
                        int endCol = end % mSize;
                        int endRow = end / mSize;

                        if (row >= startRow && row <= endRow && col == startCol) {
                            top += mOffsetY;
                        }

                        if (col >= startCol && col <= endCol && row == startRow) {
                            left += mOffsetX;
                        }
                    }

                    if (mShowImage) {
                        // draw image
                        if (mBitmap == null || mBitmap.isRecycled()) {
                            Integer NumImagen = mPrefs.getInt("pref_key_image", 0);
                            mBitmap = getImageFromResource(getContext(), NumImagen, getWidth(), getHeight());
                        }

                        try {

                            // The bitmap covers the view and may be larger, so half the overshoot
                            // on each axis is skipped to crop from the center. The source square
                            // comes from the tile's home cell (mNumber) and the destination from
                            // its current cell, which is what scrambles the picture. Example: view
                            // 1024 wide, bitmap 1024 by 2048, view 1800 high, mSize 4: width 256,
                            // shiftY 124, so tile 5 reads from x 256, y 256 + 124 = 380.
                            int shiftX = (mBitmap.getWidth() - getWidth()) / 2;
                            int shiftY = (mBitmap.getHeight() - getHeight()) / 2;
                            int number = mTiles[tile].mNumber;
                            int x = (int) (number % mSize * width) + shiftX;
                            int y = (int) (number / mSize * height) + shiftY;

                            Rect imageRect = new Rect(x, y, (int) (x + width), (int) (y + height));
                            Rect dstRect = new Rect((int) left, (int) top, (int) (left + width), (int) (top + height));
                            canvas.drawBitmap(mBitmap, imageRect, dstRect, mPaint);
                        } catch (Exception e) {
                            Toast.makeText(getContext(), "ERROR:onDraw-mShowImage - [" + e + "]", Toast.LENGTH_LONG)
                                    .show();
                        }
                    } else {
                        // draw block
                        mPaint.setColor(mTiles[tile].mColor);

                        mPaint.setStyle(Paint.Style.FILL);

                        // x2 and y2 hold the tile's size, not its far corner, so the rectangle
                        // runs from (x1, y1) to (x1 + x2, y1 + y2).
                        int x1 = (int) left;
                        int y1 = (int) top;
                        int x2 = (int) width;
                        int y2 = (int) height;
                        // The corner radius shrinks as tiles get smaller: 12 for sizes 3 and 4, 10
                        // for 5 and 6, 6 for 7 and 8. Any other stored value, including the empty
                        // string when the preference is unset, keeps 8.
                        float radiusx=8;
                        float radiusy=8;
                        if (Tamaño.equals("7")||Tamaño.equals("8")) {
                            radiusx=6;
                            radiusy=6;
                        }
                        if (Tamaño.equals("6")||Tamaño.equals("5")) {
                            radiusx=10;
                            radiusy=10;
                        }
                        if (Tamaño.equals("4")||Tamaño.equals("3")) {
                            radiusx=12;
                            radiusy=12;
                        }
                        Rect src = new Rect(x1, y1, x1+x2, y1+y2);
                        RectF rectf = new RectF(src);
                        canvas.drawRoundRect(rectf , radiusx, radiusy, mPaint);

                        // The border is stroked inside the block, inset on every side by the
                        // separacion_borde_cuadro resource, with grueso_borde as the stroke width.
                        // Both are string resources parsed for every tile, and a parse failure
                        // reaches the outer catch and ends the whole frame. Example: a 256-pixel
                        // tile at (0, 0) with an inset of 6 is stroked from (6, 6) to (250, 250).
                        mPaint.setColor(mTiles[tile].mColorBorde);
                        mPaint.setStyle(Paint.Style.STROKE);
                        mPaint.setStrokeWidth(Integer.parseInt(getResources().getString(R.string.grueso_borde)));
                        Integer  distacia_borde=Integer.parseInt(getResources().getString(R.string.separacion_borde_cuadro));
                        Rect border = new Rect( distacia_borde + x1,  distacia_borde + y1, (x1 + x2) -  distacia_borde, (y1 + y2) -  distacia_borde);
                        RectF rectf2 = new RectF(border);
                        canvas.drawRoundRect(rectf2,  radiusx,  radiusy, mPaint);

                     }
                    // Numbers are shown one-based, so mNumber 0 reads "1". The paint's center
                    // alignment places the text horizontally. The baseline is lowered by a third
                    // of the text size, computed in integer math, so the glyphs sit roughly
                    // mid-tile. Example: top 256, height 256, size 60 gives a baseline at 256 +
                    // 128 + 20 = 404. The stroke width is reset to 0 so the border width does not
                    // carry over to the text.
                    if (mShowNumbers) {
                        // draw numbers
                        mPaint.setColor(mTiles[tile].mColorBorde);
                        mPaint.setTextSize(mNumberSize);
                        mPaint.setStrokeWidth(0);

                        canvas.drawText(String.valueOf(mTiles[tile].mNumber + 1), left + width / 2, top + height / 2 + mNumberSize / 3, mPaint);
                    }

                    // The right and bottom edges are pulled in by one pixel so the outline stays
                    // inside the tile's own cell. drawLines reads the array as four start and end
                    // pairs, one per edge.
                    if (mShowOutlines) {
                        float right = left + width - 1f;
                        float bottom = top + height - 1f;
                        float[] pts = {
                            // top
                            left, top, right, top,

                            // left
                            left, top, left, bottom,

                            // right
                            right, top, right, bottom,

                            // bottom
                            left, bottom, right, bottom};

                        mPaint.setColor(mOutlineColor);
                        canvas.drawLines(pts, mPaint);
                    }
                    // Clears any shadow layer from the shared paint before the next tile is drawn.
                    mPaint.setShadowLayer(0f, 0f, 0f, 0);
                }

            }
        } catch (Exception e) {
            // Any failure outside the image branch ends the frame with a toast; cells not yet
            // reached stay undrawn until the next invalidate.
            Toast.makeText(getContext(), "ERROR: Dibujar - " + e, Toast.LENGTH_LONG)
                    .show();
        }

    }

    /**
     * Gets the cell index from the (x, y) coordinates of a point in the screen
     *
     * @param x the x coordinate
     * @param y the y coordinate
     * @return the cell index
     */
    private int getCellIndex(float x, float y) {
        // Converts a touch point given in screen coordinates, since the view's on-screen position
        // is subtracted first. The result is clamped to the grid, so touches beyond an edge map to
        // the nearest border cell. Example: view at (0, 300), tile size 256, mSize 4, touch at
        // (600, 900): i = 2, j = 2, index 10. A touch far below the board clamps to the last row.
        float width = getTileWidth();
        float height = getTileHeight();
        int location[] = new int[2];
        getLocationOnScreen(location);
        int i = (int) ((x - location[0]) / width);
        int j = (int) ((y - location[1]) / height);

        if (i >= mSize) {
            i = mSize - 1;
        } else if (i < 0) {
            i = 0;
        }

        if (j >= mSize) {
            j = mSize - 1;
        } else if (j < 0) {
            j = 0;
        }

        return j * mSize + i;
    }

    /**
     * @param index the cell index
     * @return true if the piece is selectable
     */
    private boolean isSelectable(int index) {
        // Only cells that share a row or column with the empty cell can be held, and the empty
        // cell itself is excluded. Example, mSize 4, empty cell 6: cells 4, 5 and 7 in its row and
        // 2, 10 and 14 in its column qualify.
        return (index / mSize == mEmptyIndex / mSize || index % mSize == mEmptyIndex % mSize) && index != mEmptyIndex;
    }

    /**
     * Moves tiles in a given direction
     *
     * @param dir the direction (up, down, left, right)
     * @return true if the move was successful
     */
    public boolean move(int dir) {
        // No move is made while a tile is held, so the board does not change under a drag that is
        // in progress.
        if (mSelected >= 0) {
            return false;
        }
        boolean moved = false;
        // Each direction picks the neighbor of the empty cell that would slide into it, and update
        // makes that one-step slide. Example, mSize 4, empty cell 5, DIR_UP: tile 9 moves up and
        // the empty cell becomes 9. A dir outside 0 to 3 matches no case and returns false.
        switch (dir) {
            case DIR_UP:
                // The cell below exists unless the empty cell is in the bottom row, where down
                // passes mSizeSqr.
                int down = mEmptyIndex + mSize;
                if (down < mSizeSqr) {
                    update(down);
                    moved = true;
                }
                break;

            case DIR_DOWN:
                int up = mEmptyIndex - mSize;
                if (up >= 0) {
                    update(up);
                    moved = true;
                }
                break;

            // The right neighbor exists unless the empty cell is in the last column. There, right
            // lands on a multiple of mSize, the first cell of the next row, which the test
            // rejects. Example, mSize 4, empty cell 7: right is 8, and 8 % 4 == 0, so there is no
            // move.
            case DIR_LEFT:
                int right = mEmptyIndex + 1;
                if (right % mSize != 0) {
                    update(right);
                    moved = true;
                }
                break;

            // A left neighbor exists unless the empty cell starts a row.
            case DIR_RIGHT:
                int left = mEmptyIndex - 1;
                if (mEmptyIndex % mSize != 0) {
                    update(left);
                    moved = true;
                }
                break;
        }

        return moved;

    }

    private void ColorLetraBorde(int i) {
        String Ordenar = mPrefs.getString("Ordenar", "");
        String Tamaño = mPrefs.getString("pref_key_size", "");

        if(Ordenar=="Horizontal"&&Tamaño=="3") {
            if (i==1||i==3||i==5||i==7) {
                mPaint.setColor(-14527232);
            }
            if (i==0||i==2||i==4||i==6||i==8) {
                mPaint.setColor(-16768427);

            }
        }
    }

    /**
     * Creates the tile for home cell i, with a color pair chosen by the "Ordenar" ordering and the
     * size string. Even indexes get one pair and odd indexes the other. On even sizes this gives
     * column stripes (mSize 4: cell 4 is even like cell 0); on odd sizes it gives a checkerboard
     * (mSize 3: cell 3 is odd). Each _Invertido ordering reuses its base ordering's pairs for the
     * same size, with the two color arguments swapped. A combination not listed leaves mTiles[i]
     * null, which onDraw skips like the empty cell.
     */
    private void ColorCuadro(int i) {
        String Ordenar = mPrefs.getString("Ordenar", "");
        String Tamaño = mPrefs.getString("pref_key_size", "");

        // An exception is reported with a toast, and the tile for i is then left unset.
        try {
            if (Ordenar.equals("Horizontal")) {
                if (Tamaño.equals("3")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11152384, -14527232);
                    } else {
                        mTiles[i] = new Tile(i, -13991937, -16768427);
                    }
                }
                if (Tamaño.equals("4")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2924705, -11206656);
                    } else {
                        mTiles[i] = new Tile(i, -13312, -11189248);
                    }
                }
                if (Tamaño.equals("5")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2872577, -12320683);
                    } else {
                        mTiles[i] = new Tile(i, -7872889, -15314922);
                    }
                }
                if (Tamaño.equals("6")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -10502957, -15317936);
                    } else {
                        mTiles[i] = new Tile(i, -2193529, -11528682);
                    }
                }
                if (Tamaño.equals("7")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2900897, -11516906);
                    } else {
                        mTiles[i] = new Tile(i, -3307554, -12315056);
                    }
                }
                // For size 8 the Horizontal ordering reuses the size-3 even pair for even cells
                // and the size-4 even pair for odd cells.
                if (Tamaño.equals("8")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11152384, -14527232);
                    } else {
                        mTiles[i] = new Tile(i, -2924705, -11206656);
                    }
                }
            }

            if (Ordenar.equals("Vertical")) {
                if (Tamaño.equals("3")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -13312, -11189248);
                    } else {
                        mTiles[i] = new Tile(i, -2193529, -11528682);
                    }
                }
                if (Tamaño.equals("4")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -13991937, -16768427);
                    } else {
                        mTiles[i] = new Tile(i, -7872889, -15314922);
                    }
                }
                if (Tamaño.equals("5")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2924705, -11206656);
                    } else {
                        mTiles[i] = new Tile(i, -2900897, -11516906);
                    }
                }
                if (Tamaño.equals("6")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11152384, -14527232);
                    } else {
                        mTiles[i] = new Tile(i, -10502957, -15317936);
                    }
                }
                if (Tamaño.equals("7")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2872577, -12320683);
                    } else {
                        mTiles[i] = new Tile(i, -11152384, -14527232);
                    }
                }
                if (Tamaño.equals("8")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2193529, -11528682);
                    } else {
                        mTiles[i] = new Tile(i, -7872889, -15314922);
                    }
                }
            }

            if (Ordenar.equals("Diagonal")) {
                if (Tamaño.equals("3")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -13991937, -16768427);
                    } else {
                        mTiles[i] = new Tile(i, -2900897, -11516906);
                    }
                }
                if (Tamaño.equals("4")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2924705, -11206656);
                    } else {
                        mTiles[i] = new Tile(i, -3307554, -12315056);
                    }
                }
                if (Tamaño.equals("5")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2872577, -12320683);
                    } else {
                        mTiles[i] = new Tile(i, -10502957, -15317936);
                    }
                }
                if (Tamaño.equals("6")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -13312, -11189248);
                    } else {
                        mTiles[i] = new Tile(i, -3307554, -12315056);
                    }
                }
                if (Tamaño.equals("7")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -7872889, -15314922);
                    } else {
                        mTiles[i] = new Tile(i, -2924705, -11206656);
                    }
                }
                if (Tamaño.equals("8")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2193529, -11528682);
                    } else {
                        mTiles[i] = new Tile(i, -13991937, -16768427);
                    }
                }
            }

            if (Ordenar.equals("Caracol")) {
                if (Tamaño.equals("3")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2924705, -11206656);
                    } else {
                        mTiles[i] = new Tile(i, -10502957, -15317936);
                    }
                }
                if (Tamaño.equals("4")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -13312, -11189248);
                    } else {
                        mTiles[i] = new Tile(i, -7872889, -15314922);
                    }
                }
                if (Tamaño.equals("5")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2872577, -12320683);
                    } else {
                        mTiles[i] = new Tile(i, -2900897, -11516906);
                    }
                }
                if (Tamaño.equals("6")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -13991937, -16768427);
                    } else {
                        mTiles[i] = new Tile(i, -2900897, -11516906);
                    }
                }
                if (Tamaño.equals("7")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -13312, -11189248);
                    } else {
                        mTiles[i] = new Tile(i, -13991937, -16768427);
                    }
                }
                if (Tamaño.equals("8")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2872577, -12320683);
                    } else {
                        mTiles[i] = new Tile(i, -13312, -11189248);
                    }
                }
            }

            if (Ordenar.equals("Espiral")) {
                if (Tamaño.equals("3")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2872577, -12320683);
                    } else {
                        mTiles[i] = new Tile(i, -7872889, -15314922);
                    }
                }
                if (Tamaño.equals("4")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2872577, -12320683);
                    } else {
                        mTiles[i] = new Tile(i, -13991937, -16768427);
                    }
                }
                if (Tamaño.equals("5")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2193529, -11528682);
                    } else {
                        mTiles[i] = new Tile(i, -3307554, -12315056);
                    }
                }
                if (Tamaño.equals("6")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -2872577, -12320683);
                    } else {
                        mTiles[i] = new Tile(i, -2924705, -11206656);
                    }
                }
                if (Tamaño.equals("7")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -3307554, -12315056);
                    } else {
                        mTiles[i] = new Tile(i, -2924705, -11206656);
                    }
                }
                if (Tamaño.equals("8")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -10502957, -15317936);
                    } else {
                        mTiles[i] = new Tile(i, -3307554, -12315056);
                    }
                }
            }

            if (Ordenar.equals("Horizontal_Invertido")) {
                if (Tamaño.equals("3")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -14527232, -11152384);
                    } else {
                        mTiles[i] = new Tile(i, -16768427, -13991937);
                    }
                }
                if (Tamaño.equals("4")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11206656, -2924705);
                    } else {
                        mTiles[i] = new Tile(i, -11189248, -13312);
                    }
                }
                if (Tamaño.equals("5")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -12320683, -2872577);
                    } else {
                        mTiles[i] = new Tile(i, -15314922, -7872889);
                    }
                }
                if (Tamaño.equals("6")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -15317936, -10502957);
                    } else {
                        mTiles[i] = new Tile(i, -11528682, -2193529);
                    }
                }
                if (Tamaño.equals("7")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11516906, -2900897);
                    } else {
                        mTiles[i] = new Tile(i, -12315056, -3307554);
                    }
                }
                if (Tamaño.equals("8")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -14527232, -11152384);
                    } else {
                        mTiles[i] = new Tile(i, -11206656, -2924705);
                    }
                }
            }

            if (Ordenar.equals("Vertical_Invertido")) {
                if (Tamaño.equals("3")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11189248, -13312);
                    } else {
                        mTiles[i] = new Tile(i, -11528682, -2193529);
                    }
                }
                if (Tamaño.equals("4")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -16768427, -13991937);
                    } else {
                        mTiles[i] = new Tile(i, -15314922, -7872889);
                    }
                }
                if (Tamaño.equals("5")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11206656, -2924705);
                    } else {
                        mTiles[i] = new Tile(i, -11516906, -2900897);
                    }
                }
                if (Tamaño.equals("6")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -14527232, -11152384);
                    } else {
                        mTiles[i] = new Tile(i, -15317936, -10502957);
                    }
                }
                if (Tamaño.equals("7")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -12320683, -2872577);
                    } else {
                        mTiles[i] = new Tile(i, -14527232, -11152384);
                    }
                }
                if (Tamaño.equals("8")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11528682, -2193529);
                    } else {
                        mTiles[i] = new Tile(i, -15314922, -7872889);
                    }
                }
            }

            if (Ordenar.equals("Diagonal_Invertido")) {
                if (Tamaño.equals("3")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -16768427, -13991937);
                    } else {
                        mTiles[i] = new Tile(i, -11516906, -2900897);
                    }
                }
                if (Tamaño.equals("4")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11206656, -2924705);
                    } else {
                        mTiles[i] = new Tile(i, -12315056, -3307554);
                    }
                }
                if (Tamaño.equals("5")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -12320683, -2872577);
                    } else {
                        mTiles[i] = new Tile(i, -15317936, -10502957);
                    }
                }
                if (Tamaño.equals("6")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11189248, -13312);
                    } else {
                        mTiles[i] = new Tile(i, -12315056, -3307554);
                    }
                }
                if (Tamaño.equals("7")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -15314922, -7872889);
                    } else {
                        mTiles[i] = new Tile(i, -11206656, -2924705);
                    }
                }
                if (Tamaño.equals("8")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11528682, -2193529);
                    } else {
                        mTiles[i] = new Tile(i, -16768427, -13991937);
                    }
                }
            }

            if (Ordenar.equals("Caracol_Invertido")) {
                if (Tamaño.equals("3")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11206656, -2924705);
                    } else {
                        mTiles[i] = new Tile(i, -15317936, -10502957);
                    }
                }
                if (Tamaño.equals("4")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11189248, -13312);
                    } else {
                        mTiles[i] = new Tile(i, -15314922, -7872889);
                    }
                }
                if (Tamaño.equals("5")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -12320683, -2872577);
                    } else {
                        mTiles[i] = new Tile(i, -11516906, -2900897);
                    }
                }
                if (Tamaño.equals("6")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -16768427, -13991937);
                    } else {
                        mTiles[i] = new Tile(i, -11516906, -2900897);
                    }
                }
                if (Tamaño.equals("7")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11189248, -13312);
                    } else {
                        mTiles[i] = new Tile(i, -16768427, -13991937);
                    }
                }
                if (Tamaño.equals("8")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -12320683, -2872577);
                    } else {
                        mTiles[i] = new Tile(i, -11189248, -13312);
                    }
                }
            }

            if (Ordenar.equals("Espiral_Invertido")) {
                if (Tamaño.equals("3")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -12320683, -2872577);
                    } else {
                        mTiles[i] = new Tile(i, -15314922, -7872889);
                    }
                }
                if (Tamaño.equals("4")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -12320683, -2872577);
                    } else {
                        mTiles[i] = new Tile(i, -16768427, -13991937);
                    }
                }
                if (Tamaño.equals("5")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -11528682, -2193529);
                    } else {
                        mTiles[i] = new Tile(i, -12315056, -3307554);
                    }
                }
                if (Tamaño.equals("6")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -12320683, -2872577);
                    } else {
                        mTiles[i] = new Tile(i, -11206656, -2924705);
                    }
                }
                if (Tamaño.equals("7")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -12315056, -3307554);
                    } else {
                        mTiles[i] = new Tile(i, -11206656, -2924705);
                    }
                }
                if (Tamaño.equals("8")) {
                    if ((i % 2) == 0) {
                        mTiles[i] = new Tile(i, -15317936, -10502957);
                    } else {
                        mTiles[i] = new Tile(i, -12315056, -3307554);
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "ERROR: ColorCuadro - " + e, Toast.LENGTH_LONG)
                    .show();

        }
    }

    /**
     * Checks the target arrangement of the selected ordering and size;
     * sets mMisplaced to 0 when it is reached
     */
    private void ChecarGano() {
        // Works only through mMisplaced and returns nothing, so callers read the count afterwards.
        // The ordering picks one block below and the size string picks one pattern inside it.
        // Patterns index mTiles directly, so the stored size must match the board length for the
        // indexes to stay in range. No block handles "Horizontal", so for that ordering the count
        // kept by update decides alone, against the row-major goal in which each tile sits at the
        // index equal to its number.
        String Ordenar = mPrefs.getString("Ordenar", "");
        String Tamaño = mPrefs.getString("pref_key_size", "");

        // Vertical target: numbers run down the columns with the empty cell last, so cell r * n +
        // c holds c * n + r. Example for size 3: cell 1 holds 3 and cell 3 holds 1.
        if (Ordenar.equals("Vertical")) {
            // A count of exactly 1 is raised to 2. A count of 0 or above 1 is left alone, and a
            // full match below sets it to 0. Each ordering's block starts the same way.
            if (mMisplaced > 0 && mMisplaced < 2) {
                ++mMisplaced;
            }
            // The target empty cell is tested for null first, and && stops at the first false
            // test. So when another cell is empty, the chain stops before it reads mNumber from a
            // null tile.
            if (Tamaño.equals("3") && mTiles[8] == null && mTiles[0].mNumber == 0 && mTiles[1].mNumber == 3
                    && mTiles[2].mNumber == 6 && mTiles[3].mNumber == 1 && mTiles[4].mNumber == 4
                    && mTiles[5].mNumber == 7 && mTiles[6].mNumber == 2 && mTiles[7].mNumber == 5) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("4") && mTiles[15] == null && mTiles[0].mNumber == 0 && mTiles[1].mNumber == 4
                    && mTiles[2].mNumber == 8 && mTiles[3].mNumber == 12 && mTiles[4].mNumber == 1
                    && mTiles[5].mNumber == 5 && mTiles[6].mNumber == 9 && mTiles[7].mNumber == 13
                    && mTiles[8].mNumber == 2 && mTiles[9].mNumber == 6 && mTiles[10].mNumber == 10
                    && mTiles[11].mNumber == 14 && mTiles[12].mNumber == 3 && mTiles[13].mNumber == 7
                    && mTiles[14].mNumber == 11) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("5") && mTiles[24] == null && mTiles[0].mNumber == 0 && mTiles[1].mNumber == 5
                    && mTiles[2].mNumber == 10 && mTiles[3].mNumber == 15 && mTiles[4].mNumber == 20
                    && mTiles[5].mNumber == 1 && mTiles[6].mNumber == 6 && mTiles[7].mNumber == 11
                    && mTiles[8].mNumber == 16 && mTiles[9].mNumber == 21 && mTiles[10].mNumber == 2
                    && mTiles[11].mNumber == 7 && mTiles[12].mNumber == 12 && mTiles[13].mNumber == 17
                    && mTiles[14].mNumber == 22 && mTiles[15].mNumber == 3 && mTiles[16].mNumber == 8
                    && mTiles[17].mNumber == 13 && mTiles[18].mNumber == 18 && mTiles[19].mNumber == 23
                    && mTiles[20].mNumber == 4 && mTiles[21].mNumber == 9 && mTiles[22].mNumber == 14
                    && mTiles[23].mNumber == 19) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("6") && mTiles[35] == null && mTiles[0].mNumber == 0 && mTiles[1].mNumber == 6
                    && mTiles[2].mNumber == 12 && mTiles[3].mNumber == 18 && mTiles[4].mNumber == 24
                    && mTiles[5].mNumber == 30 && mTiles[6].mNumber == 1 && mTiles[7].mNumber == 7
                    && mTiles[8].mNumber == 13 && mTiles[9].mNumber == 19 && mTiles[10].mNumber == 25
                    && mTiles[11].mNumber == 31 && mTiles[12].mNumber == 2 && mTiles[13].mNumber == 8
                    && mTiles[14].mNumber == 14 && mTiles[15].mNumber == 20 && mTiles[16].mNumber == 26
                    && mTiles[17].mNumber == 32 && mTiles[18].mNumber == 3 && mTiles[19].mNumber == 9
                    && mTiles[20].mNumber == 15 && mTiles[21].mNumber == 21 && mTiles[22].mNumber == 27
                    && mTiles[23].mNumber == 33 && mTiles[24].mNumber == 4 && mTiles[25].mNumber == 10
                    && mTiles[26].mNumber == 16 && mTiles[27].mNumber == 22 && mTiles[28].mNumber == 28
                    && mTiles[29].mNumber == 34 && mTiles[30].mNumber == 5 && mTiles[31].mNumber == 11
                    && mTiles[32].mNumber == 17 && mTiles[33].mNumber == 23 && mTiles[34].mNumber == 29) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("7") && mTiles[48] == null && mTiles[0].mNumber == 0 && mTiles[1].mNumber == 7
                    && mTiles[2].mNumber == 14 && mTiles[3].mNumber == 21 && mTiles[4].mNumber == 28
                    && mTiles[5].mNumber == 35 && mTiles[6].mNumber == 42 && mTiles[7].mNumber == 1
                    && mTiles[8].mNumber == 8 && mTiles[9].mNumber == 15 && mTiles[10].mNumber == 22
                    && mTiles[11].mNumber == 29 && mTiles[12].mNumber == 36 && mTiles[13].mNumber == 43
                    && mTiles[14].mNumber == 2 && mTiles[15].mNumber == 9 && mTiles[16].mNumber == 16
                    && mTiles[17].mNumber == 23 && mTiles[18].mNumber == 30 && mTiles[19].mNumber == 37
                    && mTiles[20].mNumber == 44 && mTiles[21].mNumber == 3 && mTiles[22].mNumber == 10
                    && mTiles[23].mNumber == 17 && mTiles[24].mNumber == 24 && mTiles[25].mNumber == 31
                    && mTiles[26].mNumber == 38 && mTiles[27].mNumber == 45 && mTiles[28].mNumber == 4
                    && mTiles[29].mNumber == 11 && mTiles[30].mNumber == 18 && mTiles[31].mNumber == 25
                    && mTiles[32].mNumber == 32 && mTiles[33].mNumber == 39 && mTiles[34].mNumber == 46
                    && mTiles[35].mNumber == 5 && mTiles[36].mNumber == 12 && mTiles[37].mNumber == 19
                    && mTiles[38].mNumber == 26 && mTiles[39].mNumber == 33 && mTiles[40].mNumber == 40
                    && mTiles[41].mNumber == 47 && mTiles[42].mNumber == 6 && mTiles[43].mNumber == 13
                    && mTiles[44].mNumber == 20 && mTiles[45].mNumber == 27 && mTiles[46].mNumber == 34
                    && mTiles[47].mNumber == 41) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("8") && mTiles[63] == null && mTiles[0].mNumber == 0 && mTiles[1].mNumber == 8
                    && mTiles[2].mNumber == 16 && mTiles[3].mNumber == 24 && mTiles[4].mNumber == 32
                    && mTiles[5].mNumber == 40 && mTiles[6].mNumber == 48 && mTiles[7].mNumber == 56
                    && mTiles[8].mNumber == 1 && mTiles[9].mNumber == 9 && mTiles[10].mNumber == 17
                    && mTiles[11].mNumber == 25 && mTiles[12].mNumber == 33 && mTiles[13].mNumber == 41
                    && mTiles[14].mNumber == 49 && mTiles[15].mNumber == 57 && mTiles[16].mNumber == 2
                    && mTiles[17].mNumber == 10 && mTiles[18].mNumber == 18 && mTiles[19].mNumber == 26
                    && mTiles[20].mNumber == 34 && mTiles[21].mNumber == 42 && mTiles[22].mNumber == 50
                    && mTiles[23].mNumber == 58 && mTiles[24].mNumber == 3 && mTiles[25].mNumber == 11
                    && mTiles[26].mNumber == 19 && mTiles[27].mNumber == 27 && mTiles[28].mNumber == 35
                    && mTiles[29].mNumber == 43 && mTiles[30].mNumber == 51 && mTiles[31].mNumber == 59
                    && mTiles[32].mNumber == 4 && mTiles[33].mNumber == 12 && mTiles[34].mNumber == 20
                    && mTiles[35].mNumber == 28 && mTiles[36].mNumber == 36 && mTiles[37].mNumber == 44
                    && mTiles[38].mNumber == 52 && mTiles[39].mNumber == 60 && mTiles[40].mNumber == 5
                    && mTiles[41].mNumber == 13 && mTiles[42].mNumber == 21 && mTiles[43].mNumber == 29
                    && mTiles[44].mNumber == 37 && mTiles[45].mNumber == 45 && mTiles[46].mNumber == 53
                    && mTiles[47].mNumber == 61 && mTiles[48].mNumber == 6 && mTiles[49].mNumber == 14
                    && mTiles[50].mNumber == 22 && mTiles[51].mNumber == 30 && mTiles[52].mNumber == 38
                    && mTiles[53].mNumber == 46 && mTiles[54].mNumber == 54 && mTiles[55].mNumber == 62
                    && mTiles[56].mNumber == 7 && mTiles[57].mNumber == 15 && mTiles[58].mNumber == 23
                    && mTiles[59].mNumber == 31 && mTiles[60].mNumber == 39 && mTiles[61].mNumber == 47
                    && mTiles[62].mNumber == 55) {
                mMisplaced = 0;
            }
        }

        // Diagonal target for size 3, rows from top to bottom: 3 6 _ / 1 4 7 / 0 2 5. Tile 0 is in
        // the bottom-left corner and diagonals fill in turn toward the top-right, each read
        // downward to the right, so the empty cell takes the top-right corner.
        if (Ordenar.equals("Diagonal")) {
            if (mMisplaced > 0 && mMisplaced < 2) {
                ++mMisplaced;
            }
            if (Tamaño.equals("3") && mTiles[2] == null && mTiles[0].mNumber == 3 && mTiles[1].mNumber == 6
                    && mTiles[3].mNumber == 1 && mTiles[4].mNumber == 4 && mTiles[5].mNumber == 7
                    && mTiles[6].mNumber == 0 && mTiles[7].mNumber == 2 && mTiles[8].mNumber == 5) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("4") && mTiles[3] == null && mTiles[0].mNumber == 6 && mTiles[1].mNumber == 10
                    && mTiles[2].mNumber == 13 && mTiles[4].mNumber == 3 && mTiles[5].mNumber == 7
                    && mTiles[6].mNumber == 11 && mTiles[7].mNumber == 14 && mTiles[8].mNumber == 1
                    && mTiles[9].mNumber == 4 && mTiles[10].mNumber == 8 && mTiles[11].mNumber == 12
                    && mTiles[12].mNumber == 0 && mTiles[13].mNumber == 2 && mTiles[14].mNumber == 5
                    && mTiles[15].mNumber == 9) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("5") && mTiles[4] == null && mTiles[0].mNumber == 10 && mTiles[1].mNumber == 15
                    && mTiles[2].mNumber == 19 && mTiles[3].mNumber == 22 && mTiles[5].mNumber == 6
                    && mTiles[6].mNumber == 11 && mTiles[7].mNumber == 16 && mTiles[8].mNumber == 20
                    && mTiles[9].mNumber == 23 && mTiles[10].mNumber == 3 && mTiles[11].mNumber == 7
                    && mTiles[12].mNumber == 12 && mTiles[13].mNumber == 17 && mTiles[14].mNumber == 21
                    && mTiles[15].mNumber == 1 && mTiles[16].mNumber == 4 && mTiles[17].mNumber == 8
                    && mTiles[18].mNumber == 13 && mTiles[19].mNumber == 18 && mTiles[20].mNumber == 0
                    && mTiles[21].mNumber == 2 && mTiles[22].mNumber == 5 && mTiles[23].mNumber == 9
                    && mTiles[24].mNumber == 14) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("6") && mTiles[5] == null && mTiles[0].mNumber == 15 && mTiles[1].mNumber == 21
                    && mTiles[2].mNumber == 26 && mTiles[3].mNumber == 30 && mTiles[4].mNumber == 33
                    && mTiles[6].mNumber == 10 && mTiles[7].mNumber == 16 && mTiles[8].mNumber == 22
                    && mTiles[9].mNumber == 27 && mTiles[10].mNumber == 31 && mTiles[11].mNumber == 34
                    && mTiles[12].mNumber == 6 && mTiles[13].mNumber == 11 && mTiles[14].mNumber == 17
                    && mTiles[15].mNumber == 23 && mTiles[16].mNumber == 28 && mTiles[17].mNumber == 32
                    && mTiles[18].mNumber == 3 && mTiles[19].mNumber == 7 && mTiles[20].mNumber == 12
                    && mTiles[21].mNumber == 18 && mTiles[22].mNumber == 24 && mTiles[23].mNumber == 29
                    && mTiles[24].mNumber == 1 && mTiles[25].mNumber == 4 && mTiles[26].mNumber == 8
                    && mTiles[27].mNumber == 13 && mTiles[28].mNumber == 19 && mTiles[29].mNumber == 25
                    && mTiles[30].mNumber == 0 && mTiles[31].mNumber == 2 && mTiles[32].mNumber == 5
                    && mTiles[33].mNumber == 9 && mTiles[34].mNumber == 14 && mTiles[35].mNumber == 20) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("7") && mTiles[6] == null && mTiles[0].mNumber == 21 && mTiles[1].mNumber == 28
                    && mTiles[2].mNumber == 34 && mTiles[3].mNumber == 39 && mTiles[4].mNumber == 43
                    && mTiles[5].mNumber == 46 && mTiles[7].mNumber == 15 && mTiles[8].mNumber == 22
                    && mTiles[9].mNumber == 29 && mTiles[10].mNumber == 35 && mTiles[11].mNumber == 40
                    && mTiles[12].mNumber == 44 && mTiles[13].mNumber == 47 && mTiles[14].mNumber == 10
                    && mTiles[15].mNumber == 16 && mTiles[16].mNumber == 23 && mTiles[17].mNumber == 30
                    && mTiles[18].mNumber == 36 && mTiles[19].mNumber == 41 && mTiles[20].mNumber == 45
                    && mTiles[21].mNumber == 6 && mTiles[22].mNumber == 11 && mTiles[23].mNumber == 17
                    && mTiles[24].mNumber == 24 && mTiles[25].mNumber == 31 && mTiles[26].mNumber == 37
                    && mTiles[27].mNumber == 42 && mTiles[28].mNumber == 3 && mTiles[29].mNumber == 7
                    && mTiles[30].mNumber == 12 && mTiles[31].mNumber == 18 && mTiles[32].mNumber == 25
                    && mTiles[33].mNumber == 32 && mTiles[34].mNumber == 38 && mTiles[35].mNumber == 1
                    && mTiles[36].mNumber == 4 && mTiles[37].mNumber == 8 && mTiles[38].mNumber == 13
                    && mTiles[39].mNumber == 19 && mTiles[40].mNumber == 26 && mTiles[41].mNumber == 33
                    && mTiles[42].mNumber == 0 && mTiles[43].mNumber == 2 && mTiles[44].mNumber == 5
                    && mTiles[45].mNumber == 9 && mTiles[46].mNumber == 14 && mTiles[47].mNumber == 20
                    && mTiles[48].mNumber == 27) {
                mMisplaced = 0;
            }
            // For size 8 the empty cell is index 7, the end of the top row, like the other sizes'
            // top-right corner.
            if (Tamaño.equals("8") && mTiles[7] == null && mTiles[0].mNumber == 28 && mTiles[1].mNumber == 36
                    && mTiles[2].mNumber == 43 && mTiles[3].mNumber == 49 && mTiles[4].mNumber == 54
                    && mTiles[5].mNumber == 58 && mTiles[6].mNumber == 61 && mTiles[8].mNumber == 21
                    && mTiles[9].mNumber == 29 && mTiles[10].mNumber == 37 && mTiles[11].mNumber == 44
                    && mTiles[12].mNumber == 50 && mTiles[13].mNumber == 55 && mTiles[14].mNumber == 59
                    && mTiles[15].mNumber == 62 && mTiles[16].mNumber == 15 && mTiles[17].mNumber == 22
                    && mTiles[18].mNumber == 30 && mTiles[19].mNumber == 38 && mTiles[20].mNumber == 45
                    && mTiles[21].mNumber == 51 && mTiles[22].mNumber == 56 && mTiles[23].mNumber == 60
                    && mTiles[24].mNumber == 10 && mTiles[25].mNumber == 16 && mTiles[26].mNumber == 23
                    && mTiles[27].mNumber == 31 && mTiles[28].mNumber == 39 && mTiles[29].mNumber == 46
                    && mTiles[30].mNumber == 52 && mTiles[31].mNumber == 57 && mTiles[32].mNumber == 6
                    && mTiles[33].mNumber == 11 && mTiles[34].mNumber == 17 && mTiles[35].mNumber == 24
                    && mTiles[36].mNumber == 32 && mTiles[37].mNumber == 40 && mTiles[38].mNumber == 47
                    && mTiles[39].mNumber == 53 && mTiles[40].mNumber == 3 && mTiles[41].mNumber == 7
                    && mTiles[42].mNumber == 12 && mTiles[43].mNumber == 18 && mTiles[44].mNumber == 25
                    && mTiles[45].mNumber == 33 && mTiles[46].mNumber == 41 && mTiles[47].mNumber == 48
                    && mTiles[48].mNumber == 1 && mTiles[49].mNumber == 4 && mTiles[50].mNumber == 8
                    && mTiles[51].mNumber == 13 && mTiles[52].mNumber == 19 && mTiles[53].mNumber == 26
                    && mTiles[54].mNumber == 34 && mTiles[55].mNumber == 42 && mTiles[56].mNumber == 0
                    && mTiles[57].mNumber == 2 && mTiles[58].mNumber == 5 && mTiles[59].mNumber == 9
                    && mTiles[60].mNumber == 14 && mTiles[61].mNumber == 20 && mTiles[62].mNumber == 27
                    && mTiles[63].mNumber == 35) {
                mMisplaced = 0;
            }
        }

        // Caracol target for size 3: 0 1 2 / 7 _ 3 / 6 5 4. Numbers wind clockwise inward from the
        // top-left corner, and the empty cell is where the winding ends. For size 4 that is cell
        // 9, after tile 14 in cell 10.
        if (Ordenar.equals("Caracol")) {
            if (mMisplaced > 0 && mMisplaced < 2) {
                ++mMisplaced;
            }
            if (Tamaño.equals("3") && mTiles[4] == null && mTiles[0].mNumber == 0 && mTiles[1].mNumber == 1
                    && mTiles[2].mNumber == 2 && mTiles[3].mNumber == 7 && mTiles[5].mNumber == 3
                    && mTiles[6].mNumber == 6 && mTiles[7].mNumber == 5 && mTiles[8].mNumber == 4) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("4") && mTiles[9] == null && mTiles[0].mNumber == 0 && mTiles[1].mNumber == 1
                    && mTiles[2].mNumber == 2 && mTiles[3].mNumber == 3 && mTiles[4].mNumber == 11
                    && mTiles[5].mNumber == 12 && mTiles[6].mNumber == 13 && mTiles[7].mNumber == 4
                    && mTiles[8].mNumber == 10 && mTiles[10].mNumber == 14 && mTiles[11].mNumber == 5
                    && mTiles[12].mNumber == 9 && mTiles[13].mNumber == 8 && mTiles[14].mNumber == 7
                    && mTiles[15].mNumber == 6) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("5") && mTiles[12] == null && mTiles[0].mNumber == 0 && mTiles[1].mNumber == 1
                    && mTiles[2].mNumber == 2 && mTiles[3].mNumber == 3 && mTiles[4].mNumber == 4
                    && mTiles[5].mNumber == 15 && mTiles[6].mNumber == 16 && mTiles[7].mNumber == 17
                    && mTiles[8].mNumber == 18 && mTiles[9].mNumber == 5 && mTiles[10].mNumber == 14
                    && mTiles[11].mNumber == 23 && mTiles[13].mNumber == 19 && mTiles[14].mNumber == 6
                    && mTiles[15].mNumber == 13 && mTiles[16].mNumber == 22 && mTiles[17].mNumber == 21
                    && mTiles[18].mNumber == 20 && mTiles[19].mNumber == 7 && mTiles[20].mNumber == 12
                    && mTiles[21].mNumber == 11 && mTiles[22].mNumber == 10 && mTiles[23].mNumber == 9
                    && mTiles[24].mNumber == 8) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("6") && mTiles[20] == null && mTiles[0].mNumber == 0 && mTiles[1].mNumber == 1
                    && mTiles[2].mNumber == 2 && mTiles[3].mNumber == 3 && mTiles[4].mNumber == 4
                    && mTiles[5].mNumber == 5 && mTiles[6].mNumber == 19 && mTiles[7].mNumber == 20
                    && mTiles[8].mNumber == 21 && mTiles[9].mNumber == 22 && mTiles[10].mNumber == 23
                    && mTiles[11].mNumber == 6 && mTiles[12].mNumber == 18 && mTiles[13].mNumber == 31
                    && mTiles[14].mNumber == 32 && mTiles[15].mNumber == 33 && mTiles[16].mNumber == 24
                    && mTiles[17].mNumber == 7 && mTiles[18].mNumber == 17 && mTiles[19].mNumber == 30
                    && mTiles[21].mNumber == 34 && mTiles[22].mNumber == 25 && mTiles[23].mNumber == 8
                    && mTiles[24].mNumber == 16 && mTiles[25].mNumber == 29 && mTiles[26].mNumber == 28
                    && mTiles[27].mNumber == 27 && mTiles[28].mNumber == 26 && mTiles[29].mNumber == 9
                    && mTiles[30].mNumber == 15 && mTiles[31].mNumber == 14 && mTiles[32].mNumber == 13
                    && mTiles[33].mNumber == 12 && mTiles[34].mNumber == 11 && mTiles[35].mNumber == 10) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("7") && mTiles[24] == null && mTiles[0].mNumber == 0 && mTiles[1].mNumber == 1
                    && mTiles[2].mNumber == 2 && mTiles[3].mNumber == 3 && mTiles[4].mNumber == 4
                    && mTiles[5].mNumber == 5 && mTiles[6].mNumber == 6 && mTiles[7].mNumber == 23
                    && mTiles[8].mNumber == 24 && mTiles[9].mNumber == 25 && mTiles[10].mNumber == 26
                    && mTiles[11].mNumber == 27 && mTiles[12].mNumber == 28 && mTiles[13].mNumber == 7
                    && mTiles[14].mNumber == 22 && mTiles[15].mNumber == 39 && mTiles[16].mNumber == 40
                    && mTiles[17].mNumber == 41 && mTiles[18].mNumber == 42 && mTiles[19].mNumber == 29
                    && mTiles[20].mNumber == 8 && mTiles[21].mNumber == 21 && mTiles[22].mNumber == 38
                    && mTiles[23].mNumber == 47 && mTiles[25].mNumber == 43 && mTiles[26].mNumber == 30
                    && mTiles[27].mNumber == 9 && mTiles[28].mNumber == 20 && mTiles[29].mNumber == 37
                    && mTiles[30].mNumber == 46 && mTiles[31].mNumber == 45 && mTiles[32].mNumber == 44
                    && mTiles[33].mNumber == 31 && mTiles[34].mNumber == 10 && mTiles[35].mNumber == 19
                    && mTiles[36].mNumber == 36 && mTiles[37].mNumber == 35 && mTiles[38].mNumber == 34
                    && mTiles[39].mNumber == 33 && mTiles[40].mNumber == 32 && mTiles[41].mNumber == 11
                    && mTiles[42].mNumber == 18 && mTiles[43].mNumber == 17 && mTiles[44].mNumber == 16
                    && mTiles[45].mNumber == 15 && mTiles[46].mNumber == 14 && mTiles[47].mNumber == 13
                    && mTiles[48].mNumber == 12) {
                mMisplaced = 0;
            }
            // For size 8 the winding ends at cell 35, row 4 and column 3, which is therefore the
            // target empty cell.
            if (Tamaño.equals("8") && mTiles[35] == null && mTiles[0].mNumber == 0 && mTiles[1].mNumber == 1
                    && mTiles[2].mNumber == 2 && mTiles[3].mNumber == 3 && mTiles[4].mNumber == 4
                    && mTiles[5].mNumber == 5 && mTiles[6].mNumber == 6 && mTiles[7].mNumber == 7
                    && mTiles[8].mNumber == 27 && mTiles[9].mNumber == 28 && mTiles[10].mNumber == 29
                    && mTiles[11].mNumber == 30 && mTiles[12].mNumber == 31 && mTiles[13].mNumber == 32
                    && mTiles[14].mNumber == 33 && mTiles[15].mNumber == 8 && mTiles[16].mNumber == 26
                    && mTiles[17].mNumber == 47 && mTiles[18].mNumber == 48 && mTiles[19].mNumber == 49
                    && mTiles[20].mNumber == 50 && mTiles[21].mNumber == 51 && mTiles[22].mNumber == 34
                    && mTiles[23].mNumber == 9 && mTiles[24].mNumber == 25 && mTiles[25].mNumber == 46
                    && mTiles[26].mNumber == 59 && mTiles[27].mNumber == 60 && mTiles[28].mNumber == 61
                    && mTiles[29].mNumber == 52 && mTiles[30].mNumber == 35 && mTiles[31].mNumber == 10
                    && mTiles[32].mNumber == 24 && mTiles[33].mNumber == 45 && mTiles[34].mNumber == 58
                    && mTiles[36].mNumber == 62 && mTiles[37].mNumber == 53 && mTiles[38].mNumber == 36
                    && mTiles[39].mNumber == 11 && mTiles[40].mNumber == 23 && mTiles[41].mNumber == 44
                    && mTiles[42].mNumber == 57 && mTiles[43].mNumber == 56 && mTiles[44].mNumber == 55
                    && mTiles[45].mNumber == 54 && mTiles[46].mNumber == 37 && mTiles[47].mNumber == 12
                    && mTiles[48].mNumber == 22 && mTiles[49].mNumber == 43 && mTiles[50].mNumber == 42
                    && mTiles[51].mNumber == 41 && mTiles[52].mNumber == 40 && mTiles[53].mNumber == 39
                    && mTiles[54].mNumber == 38 && mTiles[55].mNumber == 13 && mTiles[56].mNumber == 21
                    && mTiles[57].mNumber == 20 && mTiles[58].mNumber == 19 && mTiles[59].mNumber == 18
                    && mTiles[60].mNumber == 17 && mTiles[61].mNumber == 16 && mTiles[62].mNumber == 15
                    && mTiles[63].mNumber == 14) {
                mMisplaced = 0;
            }
        }

        // Espiral target for size 3: 6 7 _ / 5 0 1 / 4 3 2. Tile 0 sits at the center and numbers
        // wind outward (right, down, left, up), so the empty cell is the last cell of the winding.
        // For size 4 that is cell 12, the bottom-left corner.
        if (Ordenar.equals("Espiral")) {
            if (mMisplaced > 0 && mMisplaced < 2) {
                ++mMisplaced;
            }
            if (Tamaño.equals("3") && mTiles[2] == null && mTiles[0].mNumber == 6 && mTiles[1].mNumber == 7
                    && mTiles[3].mNumber == 5 && mTiles[4].mNumber == 0 && mTiles[5].mNumber == 1
                    && mTiles[6].mNumber == 4 && mTiles[7].mNumber == 3 && mTiles[8].mNumber == 2) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("4") && mTiles[12] == null && mTiles[0].mNumber == 6 && mTiles[1].mNumber == 7
                    && mTiles[2].mNumber == 8 && mTiles[3].mNumber == 9 && mTiles[4].mNumber == 5
                    && mTiles[5].mNumber == 0 && mTiles[6].mNumber == 1 && mTiles[7].mNumber == 10
                    && mTiles[8].mNumber == 4 && mTiles[9].mNumber == 3 && mTiles[10].mNumber == 2
                    && mTiles[11].mNumber == 11 && mTiles[13].mNumber == 14 && mTiles[14].mNumber == 13
                    && mTiles[15].mNumber == 12) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("5") && mTiles[4] == null && mTiles[0].mNumber == 20 && mTiles[1].mNumber == 21
                    && mTiles[2].mNumber == 22 && mTiles[3].mNumber == 23 && mTiles[5].mNumber == 19
                    && mTiles[6].mNumber == 6 && mTiles[7].mNumber == 7 && mTiles[8].mNumber == 8
                    && mTiles[9].mNumber == 9 && mTiles[10].mNumber == 18 && mTiles[11].mNumber == 5
                    && mTiles[12].mNumber == 0 && mTiles[13].mNumber == 1 && mTiles[14].mNumber == 10
                    && mTiles[15].mNumber == 17 && mTiles[16].mNumber == 4 && mTiles[17].mNumber == 3
                    && mTiles[18].mNumber == 2 && mTiles[19].mNumber == 11 && mTiles[20].mNumber == 16
                    && mTiles[21].mNumber == 15 && mTiles[22].mNumber == 14 && mTiles[23].mNumber == 13
                    && mTiles[24].mNumber == 12) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("6") && mTiles[30] == null && mTiles[0].mNumber == 20 && mTiles[1].mNumber == 21
                    && mTiles[2].mNumber == 22 && mTiles[3].mNumber == 23 && mTiles[4].mNumber == 24
                    && mTiles[5].mNumber == 25 && mTiles[6].mNumber == 19 && mTiles[7].mNumber == 6
                    && mTiles[8].mNumber == 7 && mTiles[9].mNumber == 8 && mTiles[10].mNumber == 9
                    && mTiles[11].mNumber == 26 && mTiles[12].mNumber == 18 && mTiles[13].mNumber == 5
                    && mTiles[14].mNumber == 0 && mTiles[15].mNumber == 1 && mTiles[16].mNumber == 10
                    && mTiles[17].mNumber == 27 && mTiles[18].mNumber == 17 && mTiles[19].mNumber == 4
                    && mTiles[20].mNumber == 3 && mTiles[21].mNumber == 2 && mTiles[22].mNumber == 11
                    && mTiles[23].mNumber == 28 && mTiles[24].mNumber == 16 && mTiles[25].mNumber == 15
                    && mTiles[26].mNumber == 14 && mTiles[27].mNumber == 13 && mTiles[28].mNumber == 12
                    && mTiles[29].mNumber == 29 && mTiles[31].mNumber == 34 && mTiles[32].mNumber == 33
                    && mTiles[33].mNumber == 32 && mTiles[34].mNumber == 31 && mTiles[35].mNumber == 30) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("7") && mTiles[6] == null && mTiles[0].mNumber == 42 && mTiles[1].mNumber == 43
                    && mTiles[2].mNumber == 44 && mTiles[3].mNumber == 45 && mTiles[4].mNumber == 46
                    && mTiles[5].mNumber == 47 && mTiles[7].mNumber == 41 && mTiles[8].mNumber == 20
                    && mTiles[9].mNumber == 21 && mTiles[10].mNumber == 22 && mTiles[11].mNumber == 23
                    && mTiles[12].mNumber == 24 && mTiles[13].mNumber == 25 && mTiles[14].mNumber == 40
                    && mTiles[15].mNumber == 19 && mTiles[16].mNumber == 6 && mTiles[17].mNumber == 7
                    && mTiles[18].mNumber == 8 && mTiles[19].mNumber == 9 && mTiles[20].mNumber == 26
                    && mTiles[21].mNumber == 39 && mTiles[22].mNumber == 18 && mTiles[23].mNumber == 5
                    && mTiles[24].mNumber == 0 && mTiles[25].mNumber == 1 && mTiles[26].mNumber == 10
                    && mTiles[27].mNumber == 27 && mTiles[28].mNumber == 38 && mTiles[29].mNumber == 17
                    && mTiles[30].mNumber == 4 && mTiles[31].mNumber == 3 && mTiles[32].mNumber == 2
                    && mTiles[33].mNumber == 11 && mTiles[34].mNumber == 28 && mTiles[35].mNumber == 37
                    && mTiles[36].mNumber == 16 && mTiles[37].mNumber == 15 && mTiles[38].mNumber == 14
                    && mTiles[39].mNumber == 13 && mTiles[40].mNumber == 12 && mTiles[41].mNumber == 29
                    && mTiles[42].mNumber == 36 && mTiles[43].mNumber == 35 && mTiles[44].mNumber == 34
                    && mTiles[45].mNumber == 33 && mTiles[46].mNumber == 32 && mTiles[47].mNumber == 31
                    && mTiles[48].mNumber == 30) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("8") && mTiles[56] == null && mTiles[0].mNumber == 42 && mTiles[1].mNumber == 43
                    && mTiles[2].mNumber == 44 && mTiles[3].mNumber == 45 && mTiles[4].mNumber == 46
                    && mTiles[5].mNumber == 47 && mTiles[6].mNumber == 48 && mTiles[7].mNumber == 49
                    && mTiles[8].mNumber == 41 && mTiles[9].mNumber == 20 && mTiles[10].mNumber == 21
                    && mTiles[11].mNumber == 22 && mTiles[12].mNumber == 23 && mTiles[13].mNumber == 24
                    && mTiles[14].mNumber == 25 && mTiles[15].mNumber == 50 && mTiles[16].mNumber == 40
                    && mTiles[17].mNumber == 19 && mTiles[18].mNumber == 6 && mTiles[19].mNumber == 7
                    && mTiles[20].mNumber == 8 && mTiles[21].mNumber == 9 && mTiles[22].mNumber == 26
                    && mTiles[23].mNumber == 51 && mTiles[24].mNumber == 39 && mTiles[25].mNumber == 18
                    && mTiles[26].mNumber == 5 && mTiles[27].mNumber == 0 && mTiles[28].mNumber == 1
                    && mTiles[29].mNumber == 10 && mTiles[30].mNumber == 27 && mTiles[31].mNumber == 52
                    && mTiles[32].mNumber == 38 && mTiles[33].mNumber == 17 && mTiles[34].mNumber == 4
                    && mTiles[35].mNumber == 3 && mTiles[36].mNumber == 2 && mTiles[37].mNumber == 11
                    && mTiles[38].mNumber == 28 && mTiles[39].mNumber == 53 && mTiles[40].mNumber == 37
                    && mTiles[41].mNumber == 16 && mTiles[42].mNumber == 15 && mTiles[43].mNumber == 14
                    && mTiles[44].mNumber == 13 && mTiles[45].mNumber == 12 && mTiles[46].mNumber == 29
                    && mTiles[47].mNumber == 54 && mTiles[48].mNumber == 36 && mTiles[49].mNumber == 35
                    && mTiles[50].mNumber == 34 && mTiles[51].mNumber == 33 && mTiles[52].mNumber == 32
                    && mTiles[53].mNumber == 31 && mTiles[54].mNumber == 30 && mTiles[55].mNumber == 55
                    && mTiles[57].mNumber == 62 && mTiles[58].mNumber == 61 && mTiles[59].mNumber == 60
                    && mTiles[60].mNumber == 59 && mTiles[61].mNumber == 58 && mTiles[62].mNumber == 57
                    && mTiles[63].mNumber == 56) {
                mMisplaced = 0;
            }
        }

        // Horizontal_Invertido target: cell i holds n * n - 2 - i, with the empty cell last.
        // Example for size 3: 7 6 5 / 4 3 2 / 1 0 _.
        if (Ordenar.equals("Horizontal_Invertido")) {
            if (mMisplaced > 0 && mMisplaced < 2) {
                ++mMisplaced;
            }
            if (Tamaño.equals("3") && mTiles[8] == null && mTiles[0].mNumber == 7 && mTiles[1].mNumber == 6
                    && mTiles[2].mNumber == 5 && mTiles[3].mNumber == 4 && mTiles[4].mNumber == 3
                    && mTiles[5].mNumber == 2 && mTiles[6].mNumber == 1 && mTiles[7].mNumber == 0) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("4") && mTiles[15] == null && mTiles[0].mNumber == 14 && mTiles[1].mNumber == 13
                    && mTiles[2].mNumber == 12 && mTiles[3].mNumber == 11 && mTiles[4].mNumber == 10
                    && mTiles[5].mNumber == 9 && mTiles[6].mNumber == 8 && mTiles[7].mNumber == 7
                    && mTiles[8].mNumber == 6 && mTiles[9].mNumber == 5 && mTiles[10].mNumber == 4
                    && mTiles[11].mNumber == 3 && mTiles[12].mNumber == 2 && mTiles[13].mNumber == 1
                    && mTiles[14].mNumber == 0) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("5") && mTiles[24] == null && mTiles[0].mNumber == 23 && mTiles[1].mNumber == 22
                    && mTiles[2].mNumber == 21 && mTiles[3].mNumber == 20 && mTiles[4].mNumber == 19
                    && mTiles[5].mNumber == 18 && mTiles[6].mNumber == 17 && mTiles[7].mNumber == 16
                    && mTiles[8].mNumber == 15 && mTiles[9].mNumber == 14 && mTiles[10].mNumber == 13
                    && mTiles[11].mNumber == 12 && mTiles[12].mNumber == 11 && mTiles[13].mNumber == 10
                    && mTiles[14].mNumber == 9 && mTiles[15].mNumber == 8 && mTiles[16].mNumber == 7
                    && mTiles[17].mNumber == 6 && mTiles[18].mNumber == 5 && mTiles[19].mNumber == 4
                    && mTiles[20].mNumber == 3 && mTiles[21].mNumber == 2 && mTiles[22].mNumber == 1
                    && mTiles[23].mNumber == 0) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("6") && mTiles[35] == null && mTiles[0].mNumber == 34 && mTiles[1].mNumber == 33
                    && mTiles[2].mNumber == 32 && mTiles[3].mNumber == 31 && mTiles[4].mNumber == 30
                    && mTiles[5].mNumber == 29 && mTiles[6].mNumber == 28 && mTiles[7].mNumber == 27
                    && mTiles[8].mNumber == 26 && mTiles[9].mNumber == 25 && mTiles[10].mNumber == 24
                    && mTiles[11].mNumber == 23 && mTiles[12].mNumber == 22 && mTiles[13].mNumber == 21
                    && mTiles[14].mNumber == 20 && mTiles[15].mNumber == 19 && mTiles[16].mNumber == 18
                    && mTiles[17].mNumber == 17 && mTiles[18].mNumber == 16 && mTiles[19].mNumber == 15
                    && mTiles[20].mNumber == 14 && mTiles[21].mNumber == 13 && mTiles[22].mNumber == 12
                    && mTiles[23].mNumber == 11 && mTiles[24].mNumber == 10 && mTiles[25].mNumber == 9
                    && mTiles[26].mNumber == 8 && mTiles[27].mNumber == 7 && mTiles[28].mNumber == 6
                    && mTiles[29].mNumber == 5 && mTiles[30].mNumber == 4 && mTiles[31].mNumber == 3
                    && mTiles[32].mNumber == 2 && mTiles[33].mNumber == 1 && mTiles[34].mNumber == 0) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("7") && mTiles[48] == null && mTiles[0].mNumber == 47 && mTiles[1].mNumber == 46
                    && mTiles[2].mNumber == 45 && mTiles[3].mNumber == 44 && mTiles[4].mNumber == 43
                    && mTiles[5].mNumber == 42 && mTiles[6].mNumber == 41 && mTiles[7].mNumber == 40
                    && mTiles[8].mNumber == 39 && mTiles[9].mNumber == 38 && mTiles[10].mNumber == 37
                    && mTiles[11].mNumber == 36 && mTiles[12].mNumber == 35 && mTiles[13].mNumber == 34
                    && mTiles[14].mNumber == 33 && mTiles[15].mNumber == 32 && mTiles[16].mNumber == 31
                    && mTiles[17].mNumber == 30 && mTiles[18].mNumber == 29 && mTiles[19].mNumber == 28
                    && mTiles[20].mNumber == 27 && mTiles[21].mNumber == 26 && mTiles[22].mNumber == 25
                    && mTiles[23].mNumber == 24 && mTiles[24].mNumber == 23 && mTiles[25].mNumber == 22
                    && mTiles[26].mNumber == 21 && mTiles[27].mNumber == 20 && mTiles[28].mNumber == 19
                    && mTiles[29].mNumber == 18 && mTiles[30].mNumber == 17 && mTiles[31].mNumber == 16
                    && mTiles[32].mNumber == 15 && mTiles[33].mNumber == 14 && mTiles[34].mNumber == 13
                    && mTiles[35].mNumber == 12 && mTiles[36].mNumber == 11 && mTiles[37].mNumber == 10
                    && mTiles[38].mNumber == 9 && mTiles[39].mNumber == 8 && mTiles[40].mNumber == 7
                    && mTiles[41].mNumber == 6 && mTiles[42].mNumber == 5 && mTiles[43].mNumber == 4
                    && mTiles[44].mNumber == 3 && mTiles[45].mNumber == 2 && mTiles[46].mNumber == 1
                    && mTiles[47].mNumber == 0) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("8") && mTiles[63] == null && mTiles[0].mNumber == 62 && mTiles[1].mNumber == 61
                    && mTiles[2].mNumber == 60 && mTiles[3].mNumber == 59 && mTiles[4].mNumber == 58
                    && mTiles[5].mNumber == 57 && mTiles[6].mNumber == 56 && mTiles[7].mNumber == 55
                    && mTiles[8].mNumber == 54 && mTiles[9].mNumber == 53 && mTiles[10].mNumber == 52
                    && mTiles[11].mNumber == 51 && mTiles[12].mNumber == 50 && mTiles[13].mNumber == 49
                    && mTiles[14].mNumber == 48 && mTiles[15].mNumber == 47 && mTiles[16].mNumber == 46
                    && mTiles[17].mNumber == 45 && mTiles[18].mNumber == 44 && mTiles[19].mNumber == 43
                    && mTiles[20].mNumber == 42 && mTiles[21].mNumber == 41 && mTiles[22].mNumber == 40
                    && mTiles[23].mNumber == 39 && mTiles[24].mNumber == 38 && mTiles[25].mNumber == 37
                    && mTiles[26].mNumber == 36 && mTiles[27].mNumber == 35 && mTiles[28].mNumber == 34
                    && mTiles[29].mNumber == 33 && mTiles[30].mNumber == 32 && mTiles[31].mNumber == 31
                    && mTiles[32].mNumber == 30 && mTiles[33].mNumber == 29 && mTiles[34].mNumber == 28
                    && mTiles[35].mNumber == 27 && mTiles[36].mNumber == 26 && mTiles[37].mNumber == 25
                    && mTiles[38].mNumber == 24 && mTiles[39].mNumber == 23 && mTiles[40].mNumber == 22
                    && mTiles[41].mNumber == 21 && mTiles[42].mNumber == 20 && mTiles[43].mNumber == 19
                    && mTiles[44].mNumber == 18 && mTiles[45].mNumber == 17 && mTiles[46].mNumber == 16
                    && mTiles[47].mNumber == 15 && mTiles[48].mNumber == 14 && mTiles[49].mNumber == 13
                    && mTiles[50].mNumber == 12 && mTiles[51].mNumber == 11 && mTiles[52].mNumber == 10
                    && mTiles[53].mNumber == 9 && mTiles[54].mNumber == 8 && mTiles[55].mNumber == 7
                    && mTiles[56].mNumber == 6 && mTiles[57].mNumber == 5 && mTiles[58].mNumber == 4
                    && mTiles[59].mNumber == 3 && mTiles[60].mNumber == 2 && mTiles[61].mNumber == 1
                    && mTiles[62].mNumber == 0) {
                mMisplaced = 0;
            }
        }

        // Vertical_Invertido target: cell r * n + c holds n * n - 2 - (c * n + r), which is the
        // Vertical layout counted backwards. Example for size 3: 7 4 1 / 6 3 0 / 5 2 _.
        if (Ordenar.equals("Vertical_Invertido")) {
            if (mMisplaced > 0 && mMisplaced < 2) {
                ++mMisplaced;
            }
            if (Tamaño.equals("3") && mTiles[8] == null && mTiles[0].mNumber == 7 && mTiles[1].mNumber == 4
                    && mTiles[2].mNumber == 1 && mTiles[3].mNumber == 6 && mTiles[4].mNumber == 3
                    && mTiles[5].mNumber == 0 && mTiles[6].mNumber == 5 && mTiles[7].mNumber == 2) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("4") && mTiles[15] == null && mTiles[0].mNumber == 14 && mTiles[1].mNumber == 10
                    && mTiles[2].mNumber == 6 && mTiles[3].mNumber == 2 && mTiles[4].mNumber == 13
                    && mTiles[5].mNumber == 9 && mTiles[6].mNumber == 5 && mTiles[7].mNumber == 1
                    && mTiles[8].mNumber == 12 && mTiles[9].mNumber == 8 && mTiles[10].mNumber == 4
                    && mTiles[11].mNumber == 0 && mTiles[12].mNumber == 11 && mTiles[13].mNumber == 7
                    && mTiles[14].mNumber == 3) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("5") && mTiles[24] == null && mTiles[0].mNumber == 23 && mTiles[1].mNumber == 18
                    && mTiles[2].mNumber == 13 && mTiles[3].mNumber == 8 && mTiles[4].mNumber == 3
                    && mTiles[5].mNumber == 22 && mTiles[6].mNumber == 17 && mTiles[7].mNumber == 12
                    && mTiles[8].mNumber == 7 && mTiles[9].mNumber == 2 && mTiles[10].mNumber == 21
                    && mTiles[11].mNumber == 16 && mTiles[12].mNumber == 11 && mTiles[13].mNumber == 6
                    && mTiles[14].mNumber == 1 && mTiles[15].mNumber == 20 && mTiles[16].mNumber == 15
                    && mTiles[17].mNumber == 10 && mTiles[18].mNumber == 5 && mTiles[19].mNumber == 0
                    && mTiles[20].mNumber == 19 && mTiles[21].mNumber == 14 && mTiles[22].mNumber == 9
                    && mTiles[23].mNumber == 4) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("6") && mTiles[35] == null && mTiles[0].mNumber == 34 && mTiles[1].mNumber == 28
                    && mTiles[2].mNumber == 22 && mTiles[3].mNumber == 16 && mTiles[4].mNumber == 10
                    && mTiles[5].mNumber == 4 && mTiles[6].mNumber == 33 && mTiles[7].mNumber == 27
                    && mTiles[8].mNumber == 21 && mTiles[9].mNumber == 15 && mTiles[10].mNumber == 9
                    && mTiles[11].mNumber == 3 && mTiles[12].mNumber == 32 && mTiles[13].mNumber == 26
                    && mTiles[14].mNumber == 20 && mTiles[15].mNumber == 14 && mTiles[16].mNumber == 8
                    && mTiles[17].mNumber == 2 && mTiles[18].mNumber == 31 && mTiles[19].mNumber == 25
                    && mTiles[20].mNumber == 19 && mTiles[21].mNumber == 13 && mTiles[22].mNumber == 7
                    && mTiles[23].mNumber == 1 && mTiles[24].mNumber == 30 && mTiles[25].mNumber == 24
                    && mTiles[26].mNumber == 18 && mTiles[27].mNumber == 12 && mTiles[28].mNumber == 6
                    && mTiles[29].mNumber == 0 && mTiles[30].mNumber == 29 && mTiles[31].mNumber == 23
                    && mTiles[32].mNumber == 17 && mTiles[33].mNumber == 11 && mTiles[34].mNumber == 5) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("7") && mTiles[48] == null && mTiles[0].mNumber == 47 && mTiles[1].mNumber == 40
                    && mTiles[2].mNumber == 33 && mTiles[3].mNumber == 26 && mTiles[4].mNumber == 19
                    && mTiles[5].mNumber == 12 && mTiles[6].mNumber == 5 && mTiles[7].mNumber == 46
                    && mTiles[8].mNumber == 39 && mTiles[9].mNumber == 32 && mTiles[10].mNumber == 25
                    && mTiles[11].mNumber == 18 && mTiles[12].mNumber == 11 && mTiles[13].mNumber == 4
                    && mTiles[14].mNumber == 45 && mTiles[15].mNumber == 38 && mTiles[16].mNumber == 31
                    && mTiles[17].mNumber == 24 && mTiles[18].mNumber == 17 && mTiles[19].mNumber == 10
                    && mTiles[20].mNumber == 3 && mTiles[21].mNumber == 44 && mTiles[22].mNumber == 37
                    && mTiles[23].mNumber == 30 && mTiles[24].mNumber == 23 && mTiles[25].mNumber == 16
                    && mTiles[26].mNumber == 9 && mTiles[27].mNumber == 2 && mTiles[28].mNumber == 43
                    && mTiles[29].mNumber == 36 && mTiles[30].mNumber == 29 && mTiles[31].mNumber == 22
                    && mTiles[32].mNumber == 15 && mTiles[33].mNumber == 8 && mTiles[34].mNumber == 1
                    && mTiles[35].mNumber == 42 && mTiles[36].mNumber == 35 && mTiles[37].mNumber == 28
                    && mTiles[38].mNumber == 21 && mTiles[39].mNumber == 14 && mTiles[40].mNumber == 7
                    && mTiles[41].mNumber == 0 && mTiles[42].mNumber == 41 && mTiles[43].mNumber == 34
                    && mTiles[44].mNumber == 27 && mTiles[45].mNumber == 20 && mTiles[46].mNumber == 13
                    && mTiles[47].mNumber == 6) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("8") && mTiles[63] == null && mTiles[0].mNumber == 62 && mTiles[1].mNumber == 54
                    && mTiles[2].mNumber == 46 && mTiles[3].mNumber == 38 && mTiles[4].mNumber == 30
                    && mTiles[5].mNumber == 22 && mTiles[6].mNumber == 14 && mTiles[7].mNumber == 6
                    && mTiles[8].mNumber == 61 && mTiles[9].mNumber == 53 && mTiles[10].mNumber == 45
                    && mTiles[11].mNumber == 37 && mTiles[12].mNumber == 29 && mTiles[13].mNumber == 21
                    && mTiles[14].mNumber == 13 && mTiles[15].mNumber == 5 && mTiles[16].mNumber == 60
                    && mTiles[17].mNumber == 52 && mTiles[18].mNumber == 44 && mTiles[19].mNumber == 36
                    && mTiles[20].mNumber == 28 && mTiles[21].mNumber == 20 && mTiles[22].mNumber == 12
                    && mTiles[23].mNumber == 4 && mTiles[24].mNumber == 59 && mTiles[25].mNumber == 51
                    && mTiles[26].mNumber == 43 && mTiles[27].mNumber == 35 && mTiles[28].mNumber == 27
                    && mTiles[29].mNumber == 19 && mTiles[30].mNumber == 11 && mTiles[31].mNumber == 3
                    && mTiles[32].mNumber == 58 && mTiles[33].mNumber == 50 && mTiles[34].mNumber == 42
                    && mTiles[35].mNumber == 34 && mTiles[36].mNumber == 26 && mTiles[37].mNumber == 18
                    && mTiles[38].mNumber == 10 && mTiles[39].mNumber == 2 && mTiles[40].mNumber == 57
                    && mTiles[41].mNumber == 49 && mTiles[42].mNumber == 41 && mTiles[43].mNumber == 33
                    && mTiles[44].mNumber == 25 && mTiles[45].mNumber == 17 && mTiles[46].mNumber == 9
                    && mTiles[47].mNumber == 1 && mTiles[48].mNumber == 56 && mTiles[49].mNumber == 48
                    && mTiles[50].mNumber == 40 && mTiles[51].mNumber == 32 && mTiles[52].mNumber == 24
                    && mTiles[53].mNumber == 16 && mTiles[54].mNumber == 8 && mTiles[55].mNumber == 0
                    && mTiles[56].mNumber == 55 && mTiles[57].mNumber == 47 && mTiles[58].mNumber == 39
                    && mTiles[59].mNumber == 31 && mTiles[60].mNumber == 23 && mTiles[61].mNumber == 15
                    && mTiles[62].mNumber == 7) {
                mMisplaced = 0;
            }
        }

        // Diagonal_Invertido target for size 3: 4 1 _ / 6 3 0 / 7 5 2. This is the Diagonal layout
        // with each number k replaced by 7 - k; the empty cell stays in the top-right corner.
        if (Ordenar.equals("Diagonal_Invertido")) {
            if (mMisplaced > 0 && mMisplaced < 2) {
                ++mMisplaced;
            }
            if (Tamaño.equals("3") && mTiles[2] == null && mTiles[0].mNumber == 4 && mTiles[1].mNumber == 1
                    && mTiles[3].mNumber == 6 && mTiles[4].mNumber == 3 && mTiles[5].mNumber == 0
                    && mTiles[6].mNumber == 7 && mTiles[7].mNumber == 5 && mTiles[8].mNumber == 2) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("4") && mTiles[3] == null && mTiles[0].mNumber == 8 && mTiles[1].mNumber == 4
                    && mTiles[2].mNumber == 1 && mTiles[4].mNumber == 11 && mTiles[5].mNumber == 7
                    && mTiles[6].mNumber == 3 && mTiles[7].mNumber == 0 && mTiles[8].mNumber == 13
                    && mTiles[9].mNumber == 10 && mTiles[10].mNumber == 6 && mTiles[11].mNumber == 2
                    && mTiles[12].mNumber == 14 && mTiles[13].mNumber == 12 && mTiles[14].mNumber == 9
                    && mTiles[15].mNumber == 5) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("5") && mTiles[4] == null && mTiles[0].mNumber == 13 && mTiles[1].mNumber == 8
                    && mTiles[2].mNumber == 4 && mTiles[3].mNumber == 1 && mTiles[5].mNumber == 17
                    && mTiles[6].mNumber == 12 && mTiles[7].mNumber == 7 && mTiles[8].mNumber == 3
                    && mTiles[9].mNumber == 0 && mTiles[10].mNumber == 20 && mTiles[11].mNumber == 16
                    && mTiles[12].mNumber == 11 && mTiles[13].mNumber == 6 && mTiles[14].mNumber == 2
                    && mTiles[15].mNumber == 22 && mTiles[16].mNumber == 19 && mTiles[17].mNumber == 15
                    && mTiles[18].mNumber == 10 && mTiles[19].mNumber == 5 && mTiles[20].mNumber == 23
                    && mTiles[21].mNumber == 21 && mTiles[22].mNumber == 18 && mTiles[23].mNumber == 14
                    && mTiles[24].mNumber == 9) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("6") && mTiles[5] == null && mTiles[0].mNumber == 19 && mTiles[1].mNumber == 13
                    && mTiles[2].mNumber == 8 && mTiles[3].mNumber == 4 && mTiles[4].mNumber == 1
                    && mTiles[6].mNumber == 24 && mTiles[7].mNumber == 18 && mTiles[8].mNumber == 12
                    && mTiles[9].mNumber == 7 && mTiles[10].mNumber == 3 && mTiles[11].mNumber == 0
                    && mTiles[12].mNumber == 28 && mTiles[13].mNumber == 23 && mTiles[14].mNumber == 17
                    && mTiles[15].mNumber == 11 && mTiles[16].mNumber == 6 && mTiles[17].mNumber == 2
                    && mTiles[18].mNumber == 31 && mTiles[19].mNumber == 27 && mTiles[20].mNumber == 22
                    && mTiles[21].mNumber == 16 && mTiles[22].mNumber == 10 && mTiles[23].mNumber == 5
                    && mTiles[24].mNumber == 33 && mTiles[25].mNumber == 30 && mTiles[26].mNumber == 26
                    && mTiles[27].mNumber == 21 && mTiles[28].mNumber == 15 && mTiles[29].mNumber == 9
                    && mTiles[30].mNumber == 34 && mTiles[31].mNumber == 32 && mTiles[32].mNumber == 29
                    && mTiles[33].mNumber == 25 && mTiles[34].mNumber == 20 && mTiles[35].mNumber == 14) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("7") && mTiles[6] == null && mTiles[0].mNumber == 26 && mTiles[1].mNumber == 19
                    && mTiles[2].mNumber == 13 && mTiles[3].mNumber == 8 && mTiles[4].mNumber == 4
                    && mTiles[5].mNumber == 1 && mTiles[7].mNumber == 32 && mTiles[8].mNumber == 25
                    && mTiles[9].mNumber == 18 && mTiles[10].mNumber == 12 && mTiles[11].mNumber == 7
                    && mTiles[12].mNumber == 3 && mTiles[13].mNumber == 0 && mTiles[14].mNumber == 37
                    && mTiles[15].mNumber == 31 && mTiles[16].mNumber == 24 && mTiles[17].mNumber == 17
                    && mTiles[18].mNumber == 11 && mTiles[19].mNumber == 6 && mTiles[20].mNumber == 2
                    && mTiles[21].mNumber == 41 && mTiles[22].mNumber == 36 && mTiles[23].mNumber == 30
                    && mTiles[24].mNumber == 23 && mTiles[25].mNumber == 16 && mTiles[26].mNumber == 10
                    && mTiles[27].mNumber == 5 && mTiles[28].mNumber == 44 && mTiles[29].mNumber == 40
                    && mTiles[30].mNumber == 35 && mTiles[31].mNumber == 29 && mTiles[32].mNumber == 22
                    && mTiles[33].mNumber == 15 && mTiles[34].mNumber == 9 && mTiles[35].mNumber == 46
                    && mTiles[36].mNumber == 43 && mTiles[37].mNumber == 39 && mTiles[38].mNumber == 34
                    && mTiles[39].mNumber == 28 && mTiles[40].mNumber == 21 && mTiles[41].mNumber == 14
                    && mTiles[42].mNumber == 47 && mTiles[43].mNumber == 45 && mTiles[44].mNumber == 42
                    && mTiles[45].mNumber == 38 && mTiles[46].mNumber == 33 && mTiles[47].mNumber == 27
                    && mTiles[48].mNumber == 20) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("8") && mTiles[7] == null && mTiles[0].mNumber == 34 && mTiles[1].mNumber == 26
                    && mTiles[2].mNumber == 19 && mTiles[3].mNumber == 13 && mTiles[4].mNumber == 8
                    && mTiles[5].mNumber == 4 && mTiles[6].mNumber == 1 && mTiles[8].mNumber == 41
                    && mTiles[9].mNumber == 33 && mTiles[10].mNumber == 25 && mTiles[11].mNumber == 18
                    && mTiles[12].mNumber == 12 && mTiles[13].mNumber == 7 && mTiles[14].mNumber == 3
                    && mTiles[15].mNumber == 0 && mTiles[16].mNumber == 47 && mTiles[17].mNumber == 40
                    && mTiles[18].mNumber == 32 && mTiles[19].mNumber == 24 && mTiles[20].mNumber == 17
                    && mTiles[21].mNumber == 11 && mTiles[22].mNumber == 6 && mTiles[23].mNumber == 2
                    && mTiles[24].mNumber == 52 && mTiles[25].mNumber == 46 && mTiles[26].mNumber == 39
                    && mTiles[27].mNumber == 31 && mTiles[28].mNumber == 23 && mTiles[29].mNumber == 16
                    && mTiles[30].mNumber == 10 && mTiles[31].mNumber == 5 && mTiles[32].mNumber == 56
                    && mTiles[33].mNumber == 51 && mTiles[34].mNumber == 45 && mTiles[35].mNumber == 38
                    && mTiles[36].mNumber == 30 && mTiles[37].mNumber == 22 && mTiles[38].mNumber == 15
                    && mTiles[39].mNumber == 9 && mTiles[40].mNumber == 59 && mTiles[41].mNumber == 55
                    && mTiles[42].mNumber == 50 && mTiles[43].mNumber == 44 && mTiles[44].mNumber == 37
                    && mTiles[45].mNumber == 29 && mTiles[46].mNumber == 21 && mTiles[47].mNumber == 14
                    && mTiles[48].mNumber == 61 && mTiles[49].mNumber == 58 && mTiles[50].mNumber == 54
                    && mTiles[51].mNumber == 49 && mTiles[52].mNumber == 43 && mTiles[53].mNumber == 36
                    && mTiles[54].mNumber == 28 && mTiles[55].mNumber == 20 && mTiles[56].mNumber == 62
                    && mTiles[57].mNumber == 60 && mTiles[58].mNumber == 57 && mTiles[59].mNumber == 53
                    && mTiles[60].mNumber == 48 && mTiles[61].mNumber == 42 && mTiles[62].mNumber == 35
                    && mTiles[63].mNumber == 27) {
                mMisplaced = 0;
            }
        }

        // Caracol_Invertido target for size 3: _ 7 6 / 1 0 5 / 2 3 4. Here the empty cell is the
        // top-left corner, unlike Caracol's center.
        if (Ordenar.equals("Caracol_Invertido")) {
            if (mMisplaced > 0 && mMisplaced < 2) {
                ++mMisplaced;
            }
            if (Tamaño.equals("3") && mTiles[0] == null && mTiles[1].mNumber == 7 && mTiles[2].mNumber == 6
                    && mTiles[3].mNumber == 1 && mTiles[4].mNumber == 0 && mTiles[5].mNumber == 5
                    && mTiles[6].mNumber == 2 && mTiles[7].mNumber == 3 && mTiles[8].mNumber == 4) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("4") && mTiles[9] == null && mTiles[0].mNumber == 14 && mTiles[1].mNumber == 13
                    && mTiles[2].mNumber == 12 && mTiles[3].mNumber == 11 && mTiles[4].mNumber == 3
                    && mTiles[5].mNumber == 2 && mTiles[6].mNumber == 1 && mTiles[7].mNumber == 10
                    && mTiles[8].mNumber == 4 && mTiles[10].mNumber == 0 && mTiles[11].mNumber == 9
                    && mTiles[12].mNumber == 5 && mTiles[13].mNumber == 6 && mTiles[14].mNumber == 7
                    && mTiles[15].mNumber == 8) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("5") && mTiles[12] == null && mTiles[0].mNumber == 23 && mTiles[1].mNumber == 22
                    && mTiles[2].mNumber == 21 && mTiles[3].mNumber == 20 && mTiles[4].mNumber == 19
                    && mTiles[5].mNumber == 8 && mTiles[6].mNumber == 7 && mTiles[7].mNumber == 6
                    && mTiles[8].mNumber == 5 && mTiles[9].mNumber == 18 && mTiles[10].mNumber == 9
                    && mTiles[11].mNumber == 0 && mTiles[13].mNumber == 4 && mTiles[14].mNumber == 17
                    && mTiles[15].mNumber == 10 && mTiles[16].mNumber == 1 && mTiles[17].mNumber == 2
                    && mTiles[18].mNumber == 3 && mTiles[19].mNumber == 16 && mTiles[20].mNumber == 11
                    && mTiles[21].mNumber == 12 && mTiles[22].mNumber == 13 && mTiles[23].mNumber == 14
                    && mTiles[24].mNumber == 15) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("6") && mTiles[20] == null && mTiles[0].mNumber == 34 && mTiles[1].mNumber == 33
                    && mTiles[2].mNumber == 32 && mTiles[3].mNumber == 31 && mTiles[4].mNumber == 30
                    && mTiles[5].mNumber == 29 && mTiles[6].mNumber == 15 && mTiles[7].mNumber == 14
                    && mTiles[8].mNumber == 13 && mTiles[9].mNumber == 12 && mTiles[10].mNumber == 11
                    && mTiles[11].mNumber == 28 && mTiles[12].mNumber == 16 && mTiles[13].mNumber == 3
                    && mTiles[14].mNumber == 2 && mTiles[15].mNumber == 1 && mTiles[16].mNumber == 10
                    && mTiles[17].mNumber == 27 && mTiles[18].mNumber == 17 && mTiles[19].mNumber == 4
                    && mTiles[21].mNumber == 0 && mTiles[22].mNumber == 9 && mTiles[23].mNumber == 26
                    && mTiles[24].mNumber == 18 && mTiles[25].mNumber == 5 && mTiles[26].mNumber == 6
                    && mTiles[27].mNumber == 7 && mTiles[28].mNumber == 8 && mTiles[29].mNumber == 25
                    && mTiles[30].mNumber == 19 && mTiles[31].mNumber == 20 && mTiles[32].mNumber == 21
                    && mTiles[33].mNumber == 22 && mTiles[34].mNumber == 23 && mTiles[35].mNumber == 24) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("7") && mTiles[24] == null && mTiles[0].mNumber == 47 && mTiles[1].mNumber == 46
                    && mTiles[2].mNumber == 45 && mTiles[3].mNumber == 44 && mTiles[4].mNumber == 43
                    && mTiles[5].mNumber == 42 && mTiles[6].mNumber == 41 && mTiles[7].mNumber == 24
                    && mTiles[8].mNumber == 23 && mTiles[9].mNumber == 22 && mTiles[10].mNumber == 21
                    && mTiles[11].mNumber == 20 && mTiles[12].mNumber == 19 && mTiles[13].mNumber == 40
                    && mTiles[14].mNumber == 25 && mTiles[15].mNumber == 8 && mTiles[16].mNumber == 7
                    && mTiles[17].mNumber == 6 && mTiles[18].mNumber == 5 && mTiles[19].mNumber == 18
                    && mTiles[20].mNumber == 39 && mTiles[21].mNumber == 26 && mTiles[22].mNumber == 9
                    && mTiles[23].mNumber == 0 && mTiles[25].mNumber == 4 && mTiles[26].mNumber == 17
                    && mTiles[27].mNumber == 38 && mTiles[28].mNumber == 27 && mTiles[29].mNumber == 10
                    && mTiles[30].mNumber == 1 && mTiles[31].mNumber == 2 && mTiles[32].mNumber == 3
                    && mTiles[33].mNumber == 16 && mTiles[34].mNumber == 37 && mTiles[35].mNumber == 28
                    && mTiles[36].mNumber == 11 && mTiles[37].mNumber == 12 && mTiles[38].mNumber == 13
                    && mTiles[39].mNumber == 14 && mTiles[40].mNumber == 15 && mTiles[41].mNumber == 36
                    && mTiles[42].mNumber == 29 && mTiles[43].mNumber == 30 && mTiles[44].mNumber == 31
                    && mTiles[45].mNumber == 32 && mTiles[46].mNumber == 33 && mTiles[47].mNumber == 34
                    && mTiles[48].mNumber == 35) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("8") && mTiles[35] == null && mTiles[0].mNumber == 62 && mTiles[1].mNumber == 61
                    && mTiles[2].mNumber == 60 && mTiles[3].mNumber == 59 && mTiles[4].mNumber == 58
                    && mTiles[5].mNumber == 57 && mTiles[6].mNumber == 56 && mTiles[7].mNumber == 55
                    && mTiles[8].mNumber == 35 && mTiles[9].mNumber == 34 && mTiles[10].mNumber == 33
                    && mTiles[11].mNumber == 32 && mTiles[12].mNumber == 31 && mTiles[13].mNumber == 30
                    && mTiles[14].mNumber == 29 && mTiles[15].mNumber == 54 && mTiles[16].mNumber == 36
                    && mTiles[17].mNumber == 15 && mTiles[18].mNumber == 14 && mTiles[19].mNumber == 13
                    && mTiles[20].mNumber == 12 && mTiles[21].mNumber == 11 && mTiles[22].mNumber == 28
                    && mTiles[23].mNumber == 53 && mTiles[24].mNumber == 37 && mTiles[25].mNumber == 16
                    && mTiles[26].mNumber == 3 && mTiles[27].mNumber == 2 && mTiles[28].mNumber == 1
                    && mTiles[29].mNumber == 10 && mTiles[30].mNumber == 27 && mTiles[31].mNumber == 52
                    && mTiles[32].mNumber == 38 && mTiles[33].mNumber == 17 && mTiles[34].mNumber == 4
                    && mTiles[36].mNumber == 0 && mTiles[37].mNumber == 9 && mTiles[38].mNumber == 26
                    && mTiles[39].mNumber == 51 && mTiles[40].mNumber == 39 && mTiles[41].mNumber == 18
                    && mTiles[42].mNumber == 5 && mTiles[43].mNumber == 6 && mTiles[44].mNumber == 7
                    && mTiles[45].mNumber == 8 && mTiles[46].mNumber == 25 && mTiles[47].mNumber == 50
                    && mTiles[48].mNumber == 40 && mTiles[49].mNumber == 19 && mTiles[50].mNumber == 20
                    && mTiles[51].mNumber == 21 && mTiles[52].mNumber == 22 && mTiles[53].mNumber == 23
                    && mTiles[54].mNumber == 24 && mTiles[55].mNumber == 49 && mTiles[56].mNumber == 41
                    && mTiles[57].mNumber == 42 && mTiles[58].mNumber == 43 && mTiles[59].mNumber == 44
                    && mTiles[60].mNumber == 45 && mTiles[61].mNumber == 46 && mTiles[62].mNumber == 47
                    && mTiles[63].mNumber == 48) {
                mMisplaced = 0;
            }
        }

        // Espiral_Invertido target for size 3: 5 4 3 / 6 7 2 / _ 0 1, with the empty cell in the
        // bottom-left corner.
        if (Ordenar.equals("Espiral_Invertido")) {
            if (mMisplaced > 0 && mMisplaced < 2) {
                ++mMisplaced;
            }
            if (Tamaño.equals("3") && mTiles[6] == null && mTiles[0].mNumber == 5 && mTiles[1].mNumber == 4
                    && mTiles[2].mNumber == 3 && mTiles[3].mNumber == 6 && mTiles[4].mNumber == 7
                    && mTiles[5].mNumber == 2 && mTiles[7].mNumber == 0 && mTiles[8].mNumber == 1) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("4") && mTiles[11] == null && mTiles[0].mNumber == 8 && mTiles[1].mNumber == 7
                    && mTiles[2].mNumber == 6 && mTiles[3].mNumber == 5 && mTiles[4].mNumber == 9
                    && mTiles[5].mNumber == 14 && mTiles[6].mNumber == 13 && mTiles[7].mNumber == 4
                    && mTiles[8].mNumber == 10 && mTiles[9].mNumber == 11 && mTiles[10].mNumber == 3
                    && mTiles[12].mNumber == 0 && mTiles[13].mNumber == 1 && mTiles[14].mNumber == 12
                    && mTiles[15].mNumber == 2) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("5") && mTiles[20] == null && mTiles[0].mNumber == 11 && mTiles[1].mNumber == 10
                    && mTiles[2].mNumber == 9 && mTiles[3].mNumber == 8 && mTiles[4].mNumber == 7
                    && mTiles[5].mNumber == 12 && mTiles[6].mNumber == 21 && mTiles[7].mNumber == 20
                    && mTiles[8].mNumber == 19 && mTiles[9].mNumber == 6 && mTiles[10].mNumber == 13
                    && mTiles[11].mNumber == 22 && mTiles[12].mNumber == 23 && mTiles[13].mNumber == 18
                    && mTiles[14].mNumber == 5 && mTiles[15].mNumber == 14 && mTiles[16].mNumber == 15
                    && mTiles[17].mNumber == 16 && mTiles[18].mNumber == 17 && mTiles[19].mNumber == 4
                    && mTiles[21].mNumber == 0 && mTiles[22].mNumber == 1 && mTiles[23].mNumber == 2
                    && mTiles[24].mNumber == 3) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("6") && mTiles[30] == null && mTiles[0].mNumber == 14 && mTiles[1].mNumber == 13
                    && mTiles[2].mNumber == 12 && mTiles[3].mNumber == 11 && mTiles[4].mNumber == 10
                    && mTiles[5].mNumber == 9 && mTiles[6].mNumber == 15 && mTiles[7].mNumber == 28
                    && mTiles[8].mNumber == 27 && mTiles[9].mNumber == 26 && mTiles[10].mNumber == 25
                    && mTiles[11].mNumber == 8 && mTiles[12].mNumber == 16 && mTiles[13].mNumber == 29
                    && mTiles[14].mNumber == 34 && mTiles[15].mNumber == 33 && mTiles[16].mNumber == 24
                    && mTiles[17].mNumber == 7 && mTiles[18].mNumber == 17 && mTiles[19].mNumber == 30
                    && mTiles[20].mNumber == 31 && mTiles[21].mNumber == 32 && mTiles[22].mNumber == 23
                    && mTiles[23].mNumber == 6 && mTiles[24].mNumber == 18 && mTiles[25].mNumber == 19
                    && mTiles[26].mNumber == 20 && mTiles[27].mNumber == 21 && mTiles[28].mNumber == 22
                    && mTiles[29].mNumber == 5 && mTiles[31].mNumber == 0 && mTiles[32].mNumber == 1
                    && mTiles[33].mNumber == 2 && mTiles[34].mNumber == 3 && mTiles[35].mNumber == 4) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("7") && mTiles[42] == null && mTiles[0].mNumber == 17 && mTiles[1].mNumber == 16
                    && mTiles[2].mNumber == 15 && mTiles[3].mNumber == 14 && mTiles[4].mNumber == 13
                    && mTiles[5].mNumber == 12 && mTiles[6].mNumber == 11 && mTiles[7].mNumber == 18
                    && mTiles[8].mNumber == 35 && mTiles[9].mNumber == 34 && mTiles[10].mNumber == 33
                    && mTiles[11].mNumber == 32 && mTiles[12].mNumber == 31 && mTiles[13].mNumber == 10
                    && mTiles[14].mNumber == 19 && mTiles[15].mNumber == 36 && mTiles[16].mNumber == 45
                    && mTiles[17].mNumber == 44 && mTiles[18].mNumber == 43 && mTiles[19].mNumber == 30
                    && mTiles[20].mNumber == 9 && mTiles[21].mNumber == 20 && mTiles[22].mNumber == 37
                    && mTiles[23].mNumber == 46 && mTiles[24].mNumber == 47 && mTiles[25].mNumber == 42
                    && mTiles[26].mNumber == 29 && mTiles[27].mNumber == 8 && mTiles[28].mNumber == 21
                    && mTiles[29].mNumber == 38 && mTiles[30].mNumber == 39 && mTiles[31].mNumber == 40
                    && mTiles[32].mNumber == 41 && mTiles[33].mNumber == 28 && mTiles[34].mNumber == 7
                    && mTiles[35].mNumber == 22 && mTiles[36].mNumber == 23 && mTiles[37].mNumber == 24
                    && mTiles[38].mNumber == 25 && mTiles[39].mNumber == 26 && mTiles[40].mNumber == 27
                    && mTiles[41].mNumber == 6 && mTiles[43].mNumber == 0 && mTiles[44].mNumber == 1
                    && mTiles[45].mNumber == 2 && mTiles[46].mNumber == 3 && mTiles[47].mNumber == 4
                    && mTiles[48].mNumber == 5) {
                mMisplaced = 0;
            }
            if (Tamaño.equals("8") && mTiles[56] == null && mTiles[0].mNumber == 20 && mTiles[1].mNumber == 19
                    && mTiles[2].mNumber == 18 && mTiles[3].mNumber == 17 && mTiles[4].mNumber == 16
                    && mTiles[5].mNumber == 15 && mTiles[6].mNumber == 14 && mTiles[7].mNumber == 13
                    && mTiles[8].mNumber == 21 && mTiles[9].mNumber == 42 && mTiles[10].mNumber == 41
                    && mTiles[11].mNumber == 40 && mTiles[12].mNumber == 39 && mTiles[13].mNumber == 38
                    && mTiles[14].mNumber == 37 && mTiles[15].mNumber == 12 && mTiles[16].mNumber == 22
                    && mTiles[17].mNumber == 43 && mTiles[18].mNumber == 56 && mTiles[19].mNumber == 55
                    && mTiles[20].mNumber == 54 && mTiles[21].mNumber == 53 && mTiles[22].mNumber == 36
                    && mTiles[23].mNumber == 11 && mTiles[24].mNumber == 23 && mTiles[25].mNumber == 44
                    && mTiles[26].mNumber == 57 && mTiles[27].mNumber == 62 && mTiles[28].mNumber == 61
                    && mTiles[29].mNumber == 52 && mTiles[30].mNumber == 35 && mTiles[31].mNumber == 10
                    && mTiles[32].mNumber == 24 && mTiles[33].mNumber == 45 && mTiles[34].mNumber == 58
                    && mTiles[35].mNumber == 59 && mTiles[36].mNumber == 60 && mTiles[37].mNumber == 51
                    && mTiles[38].mNumber == 34 && mTiles[39].mNumber == 9 && mTiles[40].mNumber == 25
                    && mTiles[41].mNumber == 46 && mTiles[42].mNumber == 47 && mTiles[43].mNumber == 48
                    && mTiles[44].mNumber == 49 && mTiles[45].mNumber == 50 && mTiles[46].mNumber == 33
                    && mTiles[47].mNumber == 8 && mTiles[48].mNumber == 26 && mTiles[49].mNumber == 27
                    && mTiles[50].mNumber == 28 && mTiles[51].mNumber == 29 && mTiles[52].mNumber == 30
                    && mTiles[53].mNumber == 31 && mTiles[54].mNumber == 32 && mTiles[55].mNumber == 7
                    && mTiles[57].mNumber == 0 && mTiles[58].mNumber == 1 && mTiles[59].mNumber == 2
                    && mTiles[60].mNumber == 3 && mTiles[61].mNumber == 4 && mTiles[62].mNumber == 5
                    && mTiles[63].mNumber == 6) {
                mMisplaced = 0;
            }
        }
    }

    /**
     * Redraws the row of the empty cell
     */
    private void redrawRow() {
        // Repaints a full-width band covering the empty cell's row, with a one-pixel margin above
        // and below. Example: tile height 256 and empty cell 6 on a 4x4 board give y from 255 to
        // 513.
        int height = (int) getTileHeight();
        int y = height * (mEmptyIndex / mSize);
        invalidate(0, y - 1, getRight(), y + height + 1);
    }

    /**
     * Redraws the column of the empty cell
     */
    private void redrawColumn() {
        // Column counterpart of redrawRow. Example: width 256 and empty cell 6 on a 4x4 board
        // repaint x from 511 to 769, over the full height.
        int width = (int) getTileWidth();
        int x = width * (mEmptyIndex % mSize);
        invalidate(x - 1, 0, x + width + 1, getBottom());
    }

    /**
     * Updates the tiles after a player's move
     *
     * @param tile the tapped tile
     */
    private void update(int tile) {
        // Slides every tile between the tapped cell and the empty cell one step toward the empty
        // cell, one swap at a time, until the empty cell reaches the tapped cell. A cell in
        // neither the empty row nor the empty column changes nothing. Tapping the empty cell
        // itself makes no swap but still redraws its row.
        try {
            int rowNow = tile / mSize;
            int eRowNow = mEmptyIndex / mSize;
            int colNow = tile % mSize;
            int eColNow = mEmptyIndex % mSize;

            if (rowNow == eRowNow) { // check row
                // swap the row between the tapped tile and the blank tile
                if (mEmptyIndex < tile) {
                    while (mEmptyIndex < tile) {
                        // The result of ArrayUtil.swap is stored back into mTiles. After the swap,
                        // the tile that was at mEmptyIndex + 1 sits at mEmptyIndex. Only that tile
                        // moved, so the count changes by at most one: down if the tile just
                        // reached home, up if it just left home. Example: tile 2 moving from cell
                        // 3 to cell 2 lowers the count, and tile 3 moving the same way raises it.
                        mTiles = (Tile[]) ArrayUtil.swap(mTiles, mEmptyIndex, mEmptyIndex + 1);
                        // check if a tile just found its place
                        if (mTiles[mEmptyIndex].mNumber == mEmptyIndex) {
                            --mMisplaced;
                        }
                        // check if a tile just got misplaced
                        else if (mTiles[mEmptyIndex].mNumber == mEmptyIndex + 1) {
                            ++mMisplaced;
                        }
                        ++mEmptyIndex;
                    }
                } else {
                    while (mEmptyIndex > tile) {
                        // Mirror of the loop above: the tile from mEmptyIndex - 1 moves right into
                        // mEmptyIndex, with the same home test.
                        mTiles = (Tile[]) ArrayUtil.swap(mTiles, mEmptyIndex, mEmptyIndex - 1);
                        if (mTiles[mEmptyIndex].mNumber == mEmptyIndex) {
                            --mMisplaced;
                        } else if (mTiles[mEmptyIndex].mNumber == mEmptyIndex - 1) {
                            ++mMisplaced;
                        }
                        --mEmptyIndex;
                    }
                }
                // mEmptyIndex now equals the tapped cell, still in the same row, so repainting
                // that row covers every tile that moved.
                redrawRow();
            } else if (colNow == eColNow) { // check column
                // swap the column between the tapped tile and the blank tile
                if (mEmptyIndex < tile) {
                    while (mEmptyIndex < tile) {
                        // Vertical version: each swap moves the tile below the empty cell up one
                        // row, which is mSize cells back in the array. Example, mSize 4, empty
                        // cell 2, tapped cell 10: swaps 2 with 6, then 6 with 10, leaving the
                        // empty cell at 10.
                        mTiles = (Tile[]) ArrayUtil.swap(mTiles, mEmptyIndex, mEmptyIndex + mSize);
                        if (mTiles[mEmptyIndex].mNumber == mEmptyIndex) {
                            --mMisplaced;
                        } else if (mTiles[mEmptyIndex].mNumber == mEmptyIndex + mSize) {
                            ++mMisplaced;
                        }

                        mEmptyIndex += mSize;
                    }
                } else {
                    while (mEmptyIndex > tile) {
                        // The tile above moves down one row. The home tests use the same one-step
                        // rule, with mSize as the step.
                        mTiles = (Tile[]) ArrayUtil.swap(mTiles, mEmptyIndex, mEmptyIndex - mSize);
                        if (mTiles[mEmptyIndex].mNumber == mEmptyIndex) {
                            --mMisplaced;
                        } else if (mTiles[mEmptyIndex].mNumber == mEmptyIndex - mSize) {
                            ++mMisplaced;
                        }

                        mEmptyIndex -= mSize;
                    }
                }
                // The empty cell ends in the tapped cell's column, so repainting that column
                // covers every tile that moved.
                redrawColumn();
            }

        } catch (Exception e) {
            // A failure partway through leaves the swaps already made in place, together with the
            // count changes that came with them.
            Toast.makeText(getContext(), "ERROR: Actualizar - " + e, Toast.LENGTH_LONG)
                    .show();

        }
    }

    /**
     * Selects a tile if it can be dragged
     *
     * @param x the x coordinate where the touch was detected
     * @param y the y coordinate where the touch was detected
     */
    public void grabTile(float x, float y) {
        // Starts a drag. The touched cell is held only if isSelectable accepts it; otherwise
        // mSelected becomes -1 and later dragTile calls do nothing. The touch point becomes the
        // reference for dragTile's deltas, and both offsets start at 0, so nothing is drawn
        // shifted until the finger moves. The coordinates are screen coordinates, as getCellIndex
        // expects.
        int index = getCellIndex(x, y);
        if (!isSelectable(index)) {
            index = -1;
        }
        mSelected = index;
        mX = x;
        mY = y;
        mOffsetX = 0f;
        mOffsetY = 0f;
    }

    /**
     * Updates the tiles after dropping a tapped tile
     *
     * @param x the x coordinate where the tile was dropped
     * @param y the y coordinate where the tile was dropped
     * @return true if the drop was successful
     */
    public boolean dropTile(float x, float y) {
        // The slide is committed once the held tile has moved more than half a tile on either
        // axis. update then moves every tile on the line, the same result as a move. Example, tile
        // size 256: an offset of -140 commits and -120 snaps back. Returns true only when the
        // slide is committed.
        boolean moved = true;
        if (mSelected != -1 && (Math.abs(mOffsetX) > getTileWidth() / 2 || Math.abs(mOffsetY) > getTileHeight() / 2)) {
            update(mSelected);
            mSelected = -1;
        } else {
            // Below the threshold nothing moves. The line is repainted after mSelected becomes -1,
            // so the tiles reappear without offsets. With no tile held, -1 % mSize is -1 in Java
            // and fails the column test, while -1 / mSize is 0, so the top row is repainted when
            // the empty cell is there.
            if (mSelected % mSize == mEmptyIndex % mSize) {
                redrawColumn();
            } else if (mSelected / mSize == mEmptyIndex / mSize) {
                redrawRow();
            }
            mSelected = -1;
            moved = false;
        }

        return moved;
    }

    /**
     * Moves the selected tile to the (x,y) destination
     *
     * @param x the x coordinate of the destination
     * @param y the y coordinate of the destination
     */
    public void dragTile(float x, float y) {
        // Moves the held tile by the finger's change since the last call and keeps it between its
        // own cell and the empty cell. The offset is clamped between 0 and one tile toward the
        // empty cell. Example: height 256, tile below the empty cell, mY 900. A move to 820 gives
        // -80; a later move to 500 adds -320 for -400, which is clamped to -256.
        if (mSelected >= 0) {
            final int width = (int) getTileWidth();
            final int height = (int) getTileHeight();
            if (mSelected % mSize == mEmptyIndex % mSize) { // same column
                if (mSelected > mEmptyIndex) { //up
                    // A tile below the empty cell can only move up, so positive offsets are cut to
                    // 0. mY is updated even after clamping, so moving back down takes effect at
                    // once.
                    mOffsetY += y - mY;
                    if (mOffsetY > 0f) {
                        mOffsetY = 0f;
                    } else if (Math.abs(mOffsetY) > height) {
                        mOffsetY = -height;
                    }
                    mY = y;
                } else { //down
                    // A tile above the empty cell can only move down, between 0 and one tile
                    // height.
                    mOffsetY += y - mY;
                    if (mOffsetY < 0f) {
                        mOffsetY = 0f;
                    } else if (mOffsetY > height) {
                        mOffsetY = height;
                    }
                    mY = y;
                }

                // Only the empty cell's column is repainted. onDraw applies the new offset to
                // every tile between the held tile and the empty cell.
                redrawColumn();
            } else if (mSelected / mSize == mEmptyIndex / mSize) { // same row
                // Same rule along x: a tile to the right of the empty cell only moves left, a tile
                // to its left only moves right, by at most one tile width.
                if (mSelected > mEmptyIndex) {
                    //left
                    mOffsetX += x - mX;
                    if (mOffsetX > 0f) {
                        mOffsetX = 0f;
                    } else if (Math.abs(mOffsetX) > width) {
                        mOffsetX = -width;
                    }
                    mX = x;
                } else { //right
                    mOffsetX += x - mX;
                    if (mOffsetX < 0f) {
                        mOffsetX = 0f;
                    } else if (mOffsetX > width) {
                        mOffsetX = width;
                    }
                    mX = x;
                }

                redrawRow();
            }
        }
    }

    /**
     * Gets the bitmap from a uri
     *
     * @param context the application's context
     * @param uri     the image's uri
     * @param width   the width of the final image
     * @param height  the height of the final image
     * @return a bitmap covering at least width x height, or null
     */
    public static Bitmap getImageFromUri(Context context, Uri uri, int width, int height) {
        // Returns null when the uri cannot be opened or the image cannot be decoded. The open
        // failure is logged, not thrown.
        Bitmap bitmap = null;
        ParcelFileDescriptor pfd = null;
        try {
            pfd = context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (FileNotFoundException fnfe) {
            Log.e(LOG_TAG, Log.getStackTraceString(fnfe));
        }

        if (pfd != null) {
            // The first decode reads only the image size. The second decode, with inSampleSize
            // set, produces a reduced copy, using the larger whole-number ratio of the image to
            // the requested size. width and height must be positive, or the integer division
            // throws. Example: a 4000 by 3000 image for 1080 by 1920 gives w 3 and h 1, so the
            // factor is 3.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // read the bounds only
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, options);
            // decode a subsampled image
            options.inJustDecodeBounds = false;
            int w = options.outWidth / width;
            int h = options.outHeight / height;
            options.inSampleSize = Math.max(w, h);
            Bitmap sampled = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, options);
            try {
                // Closed once both decodes are finished; a failure to close is only logged.
                pfd.close();
            } catch (IOException ioe) {
                Log.e(LOG_TAG, Log.getStackTraceString(ioe));
            }

            if (sampled != null) {
                // Scales so that the result covers width by height with no gap, keeping the aspect
                // ratio. The shorter side is fitted first; if the other side then falls short,
                // that side is fitted instead, which enlarges both. ceil keeps each side from
                // rounding below its target. Example: a decoded 1024 by 768 image for 1024 by 1536
                // is landscape, so the height becomes 1536 and the width 2048, which covers 1024.
                int sw = sampled.getWidth();
                int sh = sampled.getHeight();

                // scale to cover the requested size
                if (sw < sh) {
                    float scale = (float) width / sw;
                    sw = width;
                    sh = (int) Math.ceil(sh * scale);
                    if (sh < height) {
                        scale = (float) height / sh;
                        sh = height;
                        sw = (int) Math.ceil(sw * scale);
                    }
                } else {
                    float scale = (float) height / sh;
                    sh = height;
                    sw = (int) Math.ceil(sw * scale);
                    if (sw < width) {
                        scale = (float) width / sw;
                        sw = width;
                        sh = (int) Math.ceil(sh * scale);
                    }
                }
                // The scaled size may exceed the request on one axis; onDraw crops that excess
                // equally from both sides.
                bitmap = Bitmap.createScaledBitmap(sampled, sw, sh, false);
                sampled.recycle();
            }
        }

        return bitmap;
    }

    /**
     * Resource counterpart of getImageFromUri, called by onDraw with the view's size. It reads the
     * bounds, sets the same subsample factor, and scales the decoded image to cover width by
     * height. The cover size here is computed from the full image bounds, not from the decoded
     * copy; because only the aspect ratio matters, this gives the same shape. Example: a 512 by
     * 640 image for 1024 by 1536 first gives 1024 by 1280, too short, so it becomes 1229 by 1536.
     */
    public static Bitmap getImageFromResource(Context context, int resource, int width, int height) {
        Resources res = context.getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // read the bounds only
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resource, options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth / width;
        int h = options.outHeight / height;
        options.inSampleSize = Math.max(w, h);
        // scale the original size to cover the requested size
        int sw = options.outWidth;
        int sh = options.outHeight;
        if (sw < sh) {
            float scale = (float) width / sw;
            sw = width;
            sh = (int) Math.ceil(sh * scale);
            if (sh < height) {
                scale = (float) height / sh;
                sh = height;
                sw = (int) Math.ceil(sw * scale);
            }
        } else {
            float scale = (float) height / sh;
            sh = height;
            sw = (int) Math.ceil(sw * scale);
            if (sw < width) {
                scale = (float) width / sw;
                sw = width;
                sh = (int) Math.ceil(sh * scale);
            }
        }
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, resource, options), sw, sh, false);
    }

    /**
     * Checks to see if the puzzle is solved
     *
     * @return true if it's solved
     */
    public boolean checkSolved() {
        // Once the puzzle is solved, the board is not tested again and true is returned. Otherwise
        // ChecarGano may zero the count for the chosen ordering, and a zero count triggers
        // onSolved. Because ChecarGano can change mMisplaced, this is not a read-only query.
        boolean solved = true;
        if (!mSolved) {
            ChecarGano();
            if (mMisplaced == 0) {
                onSolved();
            } else {
                solved = false;
            }
        }
        return solved;
    }

    /**
     * Marks the puzzle solved and fills the empty cell with a randomly colored tile
     */
    private void onSolved() {
        // Fills the empty cell with a tile numbered for that cell, so the finished board shows no
        // gap, and repaints the whole view. OR-ing with 0xff000000 sets the alpha byte to full, so
        // both random colors are opaque. mEmptyIndex still names the cell that was filled.
        mSolved = true;
        mTiles[mEmptyIndex] = new Tile(mEmptyIndex, new Random().nextInt() | 0xff000000,
                new Random().nextInt() | 0xff000000);
        invalidate();
    }

    /**
     * @return whether the puzzle is solved
     */
    public boolean isSolved() {
        // Reports only the flag set by onSolved; it does not test the board.
        return mSolved;
    }

    /**
     * @return the tiles used by the puzzle
     */
    public Tile[] getTiles() {
        // Returns mTiles itself, not a copy; newGame accepts such an array to rebuild a board from
        // it.
        return mTiles;
    }

    /**
     * @return the image used by the puzzle
     */
    public Bitmap getCurrentImage() {
        // Null until onDraw has drawn in image mode at least once.
        return mBitmap;
    }

}
