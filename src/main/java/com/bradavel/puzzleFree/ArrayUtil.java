package com.bradavel.puzzleFree;

public class ArrayUtil {

    /**
     * Swaps two entries in place
     *
     * @return the same array, so that a caller may cast it back to its own type
     */
    public static Object[] swap(Object[] array, int i, int j) {
        Object tmp = array[i];
        array[i] = array[j];
        array[j] = tmp;
        return array;
    }
}
