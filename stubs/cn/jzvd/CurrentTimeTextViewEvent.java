/* Stand-in for the JiaoZiVideoPlayer fork's event (cn.jzvd): the player's current-time text (not in the served 7.7.0). */
package cn.jzvd;

/** Posted on the EventBus with the text of the player's current-time label, e.g. "01:23". */
public class CurrentTimeTextViewEvent {

    private final String time;

    public CurrentTimeTextViewEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "CurrentTimeTextViewEvent{time=" + time + "}";
    }
}
