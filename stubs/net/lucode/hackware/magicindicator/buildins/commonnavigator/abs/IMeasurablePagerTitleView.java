/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): IMeasurablePagerTitleView (not served by the registry). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title that knows where its content (text) is drawn, relative to itself. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
