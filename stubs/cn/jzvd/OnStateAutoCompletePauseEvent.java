/* Stand-in for the JiaoZiVideoPlayer fork's event (cn.jzvd): playback stops after a video ended instead of going on (not in the served 7.7.0). */
package cn.jzvd;

/** Posted on the EventBus when, after a video ended, playback is not to go on to the next one. */
public class OnStateAutoCompletePauseEvent {

    @Override
    public String toString() {
        return "OnStateAutoCompletePauseEvent{}";
    }
}
