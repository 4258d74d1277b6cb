/*
 * Package-private empty class with only a public no-argument constructor.
 */
package app.mathutil;

class EmptyHolder {
    public EmptyHolder() {
    }
}
