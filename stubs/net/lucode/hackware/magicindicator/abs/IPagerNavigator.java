/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): IPagerNavigator (not served by the registry). */
package net.lucode.hackware.magicindicator.abs;

/** A navigator shown by a MagicIndicator; it follows the pager's scroll and selection. */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
