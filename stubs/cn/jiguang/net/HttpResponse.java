/* Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush/jcore): HTTP response of its small HTTP helper (not served by the registry). */
package cn.jiguang.net;

public class HttpResponse {

    private final int responseCode;
    private final String responseBody;

    public HttpResponse(int responseCode, String responseBody) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
