/*
 * Opens the order web page for buying high-precision remote sensing for the signed-in user. It
 * passes user id, mobile, farm id, source and the last known address as parameters, and reports
 * each attempt through ReportTools. Without a user, it only reports the failure and opens nothing.
 */
package com.solviza.sdk;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.order.OrderIntent;
import com.solviza.argc.order.OrderWebActivity;
import com.solviza.base.manager.AppManager;
import com.solviza.bean.User;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;

public class VipRemoteSdk implements Sdk {

  public static void launch(String from) {
    User user = UserManager.getInstance().getUser(Utils.getApp());
    Farm farm = UserManager.getInstance().getFarm(Utils.getApp());
    String orderWebHost = BaseConfig.get().getOrderWebHost();
    // Joining with an empty string makes a null source "null", which falls to the default branch.
    // Only "pendant" and "bottom_remote_vip" keep the stored farm; every other source, and those
    // two when no farm is stored, sends an empty farm id.
    switch (from + "") {
      case "pendant":
      case "bottom_remote_vip":
        if (farm == null) {
          farm = new Farm();
          farm.id = "";
        }
        break;
      default:
        farm = new Farm();
        farm.id = "";
        break;
    }
    if (user != null) {
      AMapLocation location = AppManager.getInstance().getLocation();
      // The address is empty when AppManager has no location yet.
      String address = location == null ? "" : location.getAddress();
      orderWebHost = orderWebHost + "farm/remoteDetail";
      ReportTools.reportMessage(
          "[高精度遥感购买]" + "农场id[" + farm.id + "]用户id[" + user.getUserId() + "]orderWebHost[" + orderWebHost
              + "][" + address + "]from[" + from + "]");
      OrderWebActivity.start(new OrderIntent()
          .setParam("znId", user.getUserId() + "")
          .setParam("mobile", user.getMobile() + "")
          .setParam("farmId", farm.id + "")
          .setParam("from", from + "")
          .setParam("address", address)
          .setHideActionBar(Boolean.TRUE)
          .setUrl(orderWebHost));
    } else {
      // The user is always null in this branch, so the user part of the message is empty.
      ReportTools.reportMessage("[高精度遥感购买]跳转失败" + "农场id[" + farm.id + "]用户user[" + (user == null ? "" : user.getUserId()) + "]orderWebHost[" + orderWebHost + "]");
    }
  }

}
