/* Stand-in for the app's back-end (its server can't be had): its pages and files (the policy pages, ad and splash pictures, agronomists' WeChat codes). */
package com.solviza.stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Paths that are not the app's API:
 * <ul>
 * <li>h5/privacyPolicy.html and h5/userAgreement.html: the policy in force as a page (the app
 * opens zfHost + these);</li>
 * <li>oss/ad/{id}.png: the picture of an ad;</li>
 * <li>oss/aliyun/pull/splash/{id}.png: a splash picture;</li>
 * <li>wechat/mapper/{userId}.png: an agronomist's WeChat code, the address his card's QR code holds (MineApi); not under
 * oss/, where the app's uploads go (an upload of the assistant's source is kept under oss/mapper/).</li>
 * </ul>
 */
final class StandInApi {

    /** Where the agronomists' WeChat codes are: apart from the object storage (ShowApi's bucket), which keeps uploads. */
    static final String MAPPER_CODE = "wechat/mapper";

    private final Store store;

    StandInApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("h5/privacyPolicy.html", call -> policyPage("隐私政策"));
        server.route("h5/userAgreement.html", call -> policyPage("用户协议"));
        server.routePrefix("oss/ad", this::adPicture);
        server.routePrefix("oss/aliyun/pull/splash", this::splashPicture);
        server.routePrefix(MAPPER_CODE, this::mapperCode);
    }

    private Object policyPage(String kind) {
        Store.Policy policy = store.currentPolicy();
        if (policy == null) {
            throw new ApiError(ApiError.NOT_FOUND, "没有隐私政策");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(kind) + "</title></head><body>"
                + "<h1>" + escape(kind) + "</h1><p>版本 " + escape(policy.version) + "，发布于 "
                + WeatherModel.format(policy.published, "yyyy-MM-dd") + "</p><h2>" + escape(policy.title) + "</h2><p>"
                + escape(policy.content).replace("\n", "</p><p>") + "</p></body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A picture for the ad: a plain colour picked from its id, banner-shaped. */
    private Object adPicture(Call call) {
        String name = call.path().substring(call.path().lastIndexOf('/') + 1).replace(".png", "");
        Store.Ad ad;
        try {
            ad = store.ad(Long.parseLong(name));
        } catch (NumberFormatException e) {
            ad = null;
        }
        if (ad == null) {
            throw new ApiError(ApiError.NOT_FOUND, "广告不存在");
        }
        int rgb = Long.hashCode(ad.id * 2654435761L);
        return new StubServer.Raw("image/png", png(320, 120, (rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff));
    }

    /** A splash picture: a plain colour picked from its id, phone-shaped. */
    private Object splashPicture(Call call) {
        String name = call.path().substring(call.path().lastIndexOf('/') + 1).replace(".png", "");
        Store.Splash splash;
        try {
            splash = store.splash(Long.parseLong(name));
        } catch (NumberFormatException e) {
            splash = null;
        }
        if (splash == null) {
            throw new ApiError(ApiError.NOT_FOUND, "启动图不存在");
        }
        int rgb = Long.hashCode(splash.id * 40503L);
        return new StubServer.Raw("image/png", png(108, 192, (rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff));
    }

    /** An agronomist's WeChat code: a small square of a colour picked from his id. */
    private Object mapperCode(Call call) {
        String name = call.path().substring(call.path().lastIndexOf('/') + 1).replace(".png", "");
        long id;
        try {
            id = Long.parseLong(name);
        } catch (NumberFormatException e) {
            id = 0;
        }
        if (!store.account.mappers.containsKey(id)) {
            throw new ApiError(ApiError.NOT_FOUND, "农艺师不存在");
        }
        int rgb = Long.hashCode(id * 40503L);
        return new StubServer.Raw("image/png", png(64, 64, (rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff));
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A PNG of one colour. */
    static byte[] png(int width, int height, int r, int g, int b) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) r;
                    row[2 + x * 3] = (byte) g;
                    row[3 + x * 3] = (byte) b;
                }
                for (int y = 0; y < height; y++) {
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{
                    (byte) (width >>> 24), (byte) (width >>> 16), (byte) (width >>> 8), (byte) width,
                    (byte) (height >>> 24), (byte) (height >>> 16), (byte) (height >>> 8), (byte) height,
                    8, 2, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
