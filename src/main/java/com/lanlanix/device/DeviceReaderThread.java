package com.lanlanix.device;

import com.lanlanix.device.bdp.BDPJni;

/**
 * Reads the probe's byte stream until the device disconnects: every chunk goes to the probe
 * library's decoder, and the NMEA sentences in it (from '$' to the line end) to the device's
 * data receiver.
 */
public class DeviceReaderThread extends Thread {

    private static final int MAX_SENTENCE = 256;

    private final SerialDevice device;
    private final StringBuilder sentence = new StringBuilder();
    private boolean inSentence;

    public DeviceReaderThread(SerialDevice device) {
        super("lanlanix-device-reader");
        this.device = device;
        setDaemon(true);
    }

    @Override
    public void run() {
        byte[] buffer = new byte[4096];
        while (device.isConnected()) {
            int n = device.read(buffer, 200);
            if (n < 0) {
                device.onConnectionLost();
                break;
            }
            if (n == 0) {
                continue;
            }
            BDPJni.inputData(buffer, n);
            frame(buffer, n);
        }
    }

    /** Splits NMEA sentences out of the stream; binary frames between them are skipped. */
    void frame(byte[] buffer, int length) {
        for (int i = 0; i < length; i++) {
            char c = (char) (buffer[i] & 0xFF);
            if (c == '$') {
                sentence.setLength(0);
                sentence.append(c);
                inSentence = true;
            } else if (inSentence) {
                if (c == '\r' || c == '\n') {
                    if (sentence.length() > 6) {
                        device.onSentence(sentence.toString());
                    }
                    sentence.setLength(0);
                    inSentence = false;
                } else if (c < 0x20 || c > 0x7E || sentence.length() >= MAX_SENTENCE) {
                    sentence.setLength(0);
                    inSentence = false;
                } else {
                    sentence.append(c);
                }
            }
        }
    }
}
