// Stand-in for GMS measurement event-name tables: internal names and their public names, index for index.
package g3;

public final class EventNames {
    public static String[] sourceNames = {"_e", "_s", "_vs", "_cmp", "_ai"};
    public static String[] targetNames = {"user_engagement", "session_start", "screen_view", "campaign_details", "in_app_purchase"};
}
