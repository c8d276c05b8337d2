/* Stand-in for the JiaoZiVideoPlayer fork's event (cn.jzvd): playback goes on after a video ended (not in the served 7.7.0). */
package cn.jzvd;

/** Posted on the EventBus when, after a video ended, playback is to go on to the next one. */
public class OnStateAutoCompleteContinuetoEvent {

    @Override
    public String toString() {
        return "OnStateAutoCompleteContinuetoEvent{}";
    }
}
