package games.fatlion.dollhouse.match.three.candy.home.design.king.resources;

public final class R
{

    public static final class drawable
    {

        public static final int notification = 0x7f020094;
        public static final int notify_icon_small = 0x7f02009e;
    }

    public static final class integer
    {

        public static final int google_play_services_version = 0x7f0c0004;
    }
}
