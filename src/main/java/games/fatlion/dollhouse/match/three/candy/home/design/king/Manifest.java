/*
 * Exposes one custom permission name, prefixed with the app's package, as a compile-time string
 * constant.
 */
package games.fatlion.dollhouse.match.three.candy.home.design.king;

public final class Manifest
{
    public static final class permission
    {

        public static final String C2D_MESSAGE = "games.fatlion.dollhouse.match.three.candy.home.design.king.permission.C2D_MESSAGE";
    }
}
