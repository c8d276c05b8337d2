/*
 * Plain holder that pairs an IP string with a type, which defaults to "4".
 */
package com.solviza.map.locate;

public class IpData {

    public String ip;
    public @IpType String type = "4";

    public IpData() {}

    public IpData(String ip, String type) {
        this.ip = ip;
        this.type = type;
    }
}
