/*
 * Immutable pair of ints that the map code uses for image sizes in pixels, with value equality and
 * small arithmetic helpers.
 */
package com.bratanex.guia.restaurantes.lib.utils.geo;

public class Point2I {

    public final int _x;
    public final int _y;


    public Point2I(final int x,
                   final int y) {
        _x = x;
        _y = y;
    }



    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 1;

        // Example: (2, 3) hashes to 31 * (31 + 2) + 3 = 1026.
        result = prime * result + _x;
        result = prime * result + _y;

        return result;

    }


    @Override
    public boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        final Point2I other = (Point2I) obj;
        if (_x != other._x) {
            return false;
        }
        if (_y != other._y) {
            return false;
        }

        return true;
    }


    @Override
    public String toString() {
        return "[" + _x + "x" + _y + "]";
    }


    /**
     * Subtracting a double point promotes the result to Point2D.
     */
    public Point2D subtract(final Point2D that) {
        return new Point2D(this._x - that._x,
                this._y - that._y);
    }


    public Point2I times(final int v ) {
        // Scales both coordinates; products beyond the int range wrap around under int arithmetic.
        return new Point2I(this._x * v,
                this._y * v);
    }

}
