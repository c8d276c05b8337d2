/*
 * Runs one caster session on its own daemon thread. It opens a socket, sends an NTRIP request with
 * basic authentication and checks the response status. It then loops, writing correction bytes to
 * the device and sending the device's latest GGA upstream. The loop ends when shutdown clears
 * running or the device disconnects. A rejected status, end of stream or IO error goes through
 * fail, which reports at most once and never after shutdown.
 */
package com.lanlanix.device;

import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

/**
 * NTRIP (v1) client of a probe: connects to the caster the user configured, asks for the mount
 * point with basic authentication, then writes the caster's RTCM stream to the probe and sends the
 * probe's latest GGA up every few seconds (for network RTK). Stops on shutdown or when the probe
 * disconnects; a failure is reported once to the device.
 */
class NtripClient extends Thread {

    private static final int CONNECT_TIMEOUT_MS = 10000;
    /**
     * The short read timeout keeps the loop turning, so the GGA timer and the running flag are
     * checked about once a second even when the caster is silent.
     */
    private static final int READ_TIMEOUT_MS = 1000;
    private static final long GGA_INTERVAL_MS = 5000;

    private final String host;
    private final int port;
    private final String account;
    private final String password;
    private final String mountPoint;
    private final SerialDevice device;
    private volatile boolean running = true;
    private volatile Socket socket;

    NtripClient(String host, int port, String account, String password, String mountPoint, SerialDevice device) {
        super("lanlanix-ntrip");
        setDaemon(true);
        this.host = host;
        this.port = port;
        // Null credentials and mount point become empty strings, so the text null never enters the
        // request.
        this.account = account == null ? "" : account;
        this.password = password == null ? "" : password;
        this.mountPoint = mountPoint == null ? "" : mountPoint;
        this.device = device;
    }

    void shutdown() {
        running = false;
        // Closing the socket makes a blocked connect or read throw, which ends run; running is
        // already false, so fail reports nothing.
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        interrupt();
    }

    @Override
    public void run() {
        // The socket is published before connect so shutdown can close it mid-connect, and
        // try-with-resources closes it on every exit.
        try (Socket s = new Socket()) {
            socket = s;
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            s.setSoTimeout(READ_TIMEOUT_MS);
            OutputStream out = s.getOutputStream();
            InputStream in = s.getInputStream();
            // The Basic credential is base64 of account:password without line breaks, since a
            // header must stay on one line.
            String auth = Base64.encodeToString((account + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            String request = "GET /" + mountPoint + " HTTP/1.0\r\n"
                    + "User-Agent: NTRIP LanlanixDevice/1.0\r\n"
                    + "Accept: */*\r\n"
                    + "Authorization: Basic " + auth + "\r\n\r\n";
            out.write(request.getBytes(StandardCharsets.US_ASCII));
            out.flush();
            if (!readStatus(in)) {
                fail("NTRIP服务连接失败");
                return;
            }
            long lastGga = 0;
            byte[] buffer = new byte[2048];
            while (running && device.isConnected()) {
                long now = System.currentTimeMillis();
                String gga = device.getLastGga();
                // lastGga starts at 0, so the first available GGA goes up at once and later ones
                // at most every 5 s.
                if (gga != null && now - lastGga >= GGA_INTERVAL_MS) {
                    out.write((gga + "\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    lastGga = now;
                }
                int n;
                try {
                    // A timeout only means no data this second; the loop continues to re-check
                    // running and the GGA timer.
                    n = in.read(buffer);
                } catch (java.net.SocketTimeoutException timeout) {
                    continue;
                }
                if (n < 0) {
                    fail("NTRIP服务已断开");
                    return;
                }
                if (n > 0) {
                    // Copies just the bytes read, because the buffer is reused.
                    device.write(Arrays.copyOf(buffer, n));
                }
            }
        } catch (IOException e) {
            fail("NTRIP网络异常");
        }
    }

    /** Reads the caster's answer up to the blank line; "ICY 200 OK" or an HTTP 200 that is not a source table is accepted. */
    private boolean readStatus(InputStream in) throws IOException {
        StringBuilder header = new StringBuilder();
        long deadline = System.currentTimeMillis() + CONNECT_TIMEOUT_MS;
        // The deadline covers the whole header, not each byte, and read timeouts just retry until
        // it passes.
        while (running && System.currentTimeMillis() < deadline) {
            int c;
            try {
                c = in.read();
            } catch (java.net.SocketTimeoutException timeout) {
                continue;
            }
            if (c < 0) {
                break;
            }
            header.append((char) c);
            String text = header.toString();
            // An ICY 200 answer has no header block, so its first line end is enough.
            if (text.startsWith("ICY 200") && text.endsWith("\r\n")) {
                return true;
            }
            if (text.endsWith("\r\n\r\n")) {
                String first = text.substring(0, text.indexOf("\r\n"));
                // An HTTP answer is accepted when its status line contains 200 and neither the
                // status line nor the headers mark a source table, which lists mount points
                // instead of streaming data.
                return first.contains(" 200") && !first.startsWith("SOURCETABLE")
                        && !text.toLowerCase(Locale.ROOT).contains("gnss/sourcetable");
            }
            // A header longer than 4096 characters counts as failure.
            if (header.length() > 4096) {
                break;
            }
        }
        return false;
    }

    private void fail(String msg) {
        // Both this and shutdown clear running, so only the first failure is reported.
        if (running) {
            running = false;
            device.onNtripError(msg);
        }
    }
}
