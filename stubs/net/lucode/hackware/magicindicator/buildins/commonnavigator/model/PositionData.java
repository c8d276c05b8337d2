/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): PositionData (not served by the registry). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one title (and of its text content) inside the navigator, in px. */
public class PositionData {

    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }

    public int contentWidth() {
        return mContentRight - mContentLeft;
    }

    public int contentHeight() {
        return mContentBottom - mContentTop;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }

}
