/*
 * String keys for map archive events: a click, a time selection, show and hide for xtjl, trjc and
 * zzjc, and a marker click for each of those three; every value spells its constant's name.
 */
package com.solviza.argc.map.event;

public interface MapEventAction {

    String archive_clicked = "archive_clicked";

    String archive_time_selected = "archive_time_selected";

    String archive_xtjl_show = "archive_xtjl_show";

    String archive_xtjl_hide = "archive_xtjl_hide";

    String archive_trjc_show = "archive_trjc_show";

    String archive_trjc_hide = "archive_trjc_hide";

    String archive_zzjc_show = "archive_zzjc_show";

    String archive_zzjc_hide = "archive_zzjc_hide";

    String archive_marker_xtjl_clicked = "archive_marker_xtjl_clicked";

    String archive_marker_trjc_clicked = "archive_marker_trjc_clicked";

    String archive_marker_zzjc_clicked = "archive_marker_zzjc_clicked";
}
