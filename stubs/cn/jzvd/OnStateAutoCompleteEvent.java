/* Stand-in for the JiaoZiVideoPlayer fork's event (cn.jzvd): a video played to its end (not in the served 7.7.0). */
package cn.jzvd;

/** Posted on the EventBus when a video finishes on its own; duration is the video's length in ms. */
public class OnStateAutoCompleteEvent {

    public long duration;

    public OnStateAutoCompleteEvent(long duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "OnStateAutoCompleteEvent{duration=" + duration + "}";
    }
}
