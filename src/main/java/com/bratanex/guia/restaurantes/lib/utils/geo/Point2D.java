/*
 * Immutable pair of doubles that the map code uses for pixel positions and sizes. Arithmetic
 * returns new points and never changes the receiver.
 */
package com.bratanex.guia.restaurantes.lib.utils.geo;

public class Point2D {

    public final double _x;
    public final double _y;


    public Point2D(final double x,
                   final double y) {
        _x = x;
        _y = y;
    }



    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 1;

        long temp;

        // Hashes the raw bit pattern of each coordinate, folding 64 bits to 32 by xoring the two
        // halves, so the hash agrees with equals below.
        temp = Double.doubleToLongBits(_x);
        result = prime * result + (int) (temp ^ (temp >>> 32));

        temp = Double.doubleToLongBits(_y);
        result = prime * result + (int) (temp ^ (temp >>> 32));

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

        final Point2D other = (Point2D) obj;
        // Comparing bits instead of using == makes NaN equal NaN while 0.0 and -0.0 differ, which
        // keeps equals consistent with hashCode.
        if (Double.doubleToLongBits(_x) != Double.doubleToLongBits(other._x)) {
            return false;
        }
        if (Double.doubleToLongBits(_y) != Double.doubleToLongBits(other._y)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // Example: x 1.5 and y 2.0 print as [1.5x2.0].
        return "[" + _x + "x" + _y + "]";
    }


    public Point2D subtract(final Point2D that) {
        return new Point2D(this._x - that._x,
                this._y - that._y);
    }


    public Point2D add(final Point2D that) {
        return new Point2D(this._x + that._x,
                this._y + that._y);
    }

    public Point2D divided(final double x, final double y) {
        // Divides each coordinate separately; a zero divisor yields infinity or NaN rather than an
        // exception.
        return new Point2D(this._x/x, this._y/y);
    }

    public Point2D subtract(final double x, final double y) {
        return new Point2D(this._x - x , this._y - y);
    }

    public Point2D add(final double x, final double y) {
        return new Point2D(this._x + x, this._y + y);
    }
}
