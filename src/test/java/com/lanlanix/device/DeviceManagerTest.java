/*
 * Setup registers two CDC-ACM devices with the shadow UsbManager, checks that only the probe is
 * listed, connects it, asks for 5 Hz and registers listeners that append to the lists below. Tests
 * queue bytes in the static queue of ShadowProbeConnection, and bulkTransfer hands them to the
 * device's reader thread. await pumps the main looper so the posted listener calls run, then reads
 * the lists on the test thread. The static queue and the unplug flag are shared by every test, so
 * setup resets them, and each test ends with DeviceManager.disconnect.
 */
package com.lanlanix.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.lanlanix.device.bdp.BDPJni;
import com.lanlanix.device.bean.DeviceInfo;
import com.lanlanix.device.bean.Satellite;
import com.lanlanix.device.bean.WLocation;
import com.lanlanix.device.listener.LocationListener;
import com.solviza.PhoneBoot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * Job: the USB BeiDou probe. A probe (vendor 1155, product 22336) is listed and connected through DeviceManager as
 * BeidouDriver does; the bytes it sends are read by the device's reader thread, framed into NMEA sentences, checked
 * and parsed, and the listeners get the raw sentences, one location per epoch and the satellites in view, on the main
 * thread. The USB port itself is Android's connection with a shadow that plays the probe's bytes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceManagerTest.ShadowProbeConnection.class)
public class DeviceManagerTest {

    /**
     * Filled by the listeners, which run when the main looper is idled by await or by the test.
     */
    private final List<String> sentences = new ArrayList<>();
    private final List<WLocation> locations = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final List<List<Satellite>> satellites = new ArrayList<>();
    private UsbManager usbManager;
    private UsbDevice probe;
    private Device device;

    @Before
    public void plugInProbe() throws Exception {
        PhoneBoot.boot();
        // The queue and flag are static and outlive a test, so bytes or an unplug left over from
        // an earlier test would reach this connection.
        ShadowProbeConnection.incoming.clear();
        ShadowProbeConnection.unplugged = false;
        Application app = RuntimeEnvironment.getApplication();
        usbManager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        probe = cdcAcmDevice(1155, 22336);
        // A second CDC-ACM device with other IDs is added, so the listing assertion below checks
        // filtering and not just that one device exists.
        shadowOf(usbManager).addOrUpdateUsbDevice(cdcAcmDevice(0x1234, 0x0001), true);
        shadowOf(usbManager).addOrUpdateUsbDevice(probe, true);

        List<UsbSerialDriver> drivers = DeviceManager.getSerialDeviceList(app);
        assertEquals("only the probe's vendor/product pair is listed", 1, drivers.size());
        assertEquals(probe.getDeviceName(), drivers.get(0).getDevice().getDeviceName());

        device = DeviceManager.connectDevice(app, drivers.get(0), 0);
        assertNotNull(device);
        // Asked for before the probe has reported its chip; the rate test later expects this 5 to
        // be sent once the chip is known.
        device.set5Hz();
        device.setLocationListener(new LocationListener() {
            @Override
            public void onError(int errCode, String msg) {
                errors.add(errCode + " " + msg);
            }

            @Override
            public void onLocationChanged(WLocation wLocation) {
                locations.add(wLocation);
            }
        });
        device.setNMEAListener(sentences::add);
        device.setSatelliteListener(satellites::add);
    }

    @After
    public void unplug() {
        // DeviceManager holds the connection statically, so it is released here before the next
        // test connects.
        DeviceManager.disconnect();
    }

    @Test
    public void probeSentencesBecomeOneLocationPerEpochOnTheListeners() {
        // ddmm.mmmm fields: 3445.1234 N gives 34 + 45.1234 / 60, and 10.0 knots times 0.514444
        // gives 5.14444 m/s. Both sentences carry 063015.20, so they form one epoch.
        String rmc = nmea("GNRMC,063015.20,A,3445.1234,N,11337.5678,E,10.0,87.5,150326,,,D");
        String gga = nmea("GNGGA,063015.20,3445.1234,N,11337.5678,E,4,18,0.7,101.25,M,-12.5,M,1.2,0000");
        // Both sentences arrive in one read; the framer has to split them at the CRLF.
        send(rmc + "\r\n" + gga + "\r\n");

        WLocation fix = await("a location", () -> locations.isEmpty() ? null : locations.get(0));
        // Sentences reach the NMEA listener in order, without the CRLF.
        assertEquals(List.of(rmc, gga), sentences);
        assertEquals(4, fix.getFixStatus());
        assertEquals(34 + 45.1234 / 60, fix.getLatitude(), 1e-9);
        assertEquals(113 + 37.5678 / 60, fix.getLongitude(), 1e-9);
        assertEquals(18, fix.getSatellitesUsed());
        assertEquals(101.25, fix.getAltitude(), 1e-9);
        // The altitude correction comes from the GGA separation field (-12.5) and the age from the
        // field after it (1.2).
        assertEquals(-12.5, fix.getAltitudeCorr(), 1e-9);
        assertEquals(1.2f, fix.getDiffAge(), 1e-6);
        assertEquals(10.0 * 0.514444, fix.getSpeed(), 1e-4);
        assertEquals(87.5f, fix.getBearing(), 1e-6);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(2026, Calendar.MARCH, 15, 6, 30, 15);
        // The UTC time 06:30:15 comes from the sentence and the date from the RMC field; the .20
        // seconds adds 200 ms.
        assertEquals(utc.getTimeInMillis() + 200, fix.getTime());
        // Two sentences of one epoch give a single location.
        assertEquals(1, locations.size());
    }

    @Test
    public void badChecksumsAndBinaryNoiseReachNoListenerAndFramingSurvivesThem() {
        // 0130.0000 S gives -(1 + 30 / 60) = -1.5, and 07230.0000 W gives -(72 + 30 / 60) = -72.5.
        String good = nmea("GPGGA,010203.00,0130.0000,S,07230.0000,W,1,07,1.5,12.0,M,0.0,M,,");
        // The body changes but the old checksum stays, so the check fails.
        String corrupt = good.replace("0130.0000", "0131.0000");
        // Holds a '$' and a '\n', so the framer sees a sentence start and end with no valid
        // checksum between them.
        byte[] noise = {(byte) 0xB5, 0x62, 0x0A, 0x04, 0x00, 0x00, '$', 'G', 0x01, '\n'};
        send(corrupt + "\r\n");
        send(noise);
        // A sentence split over two reads is put back together.
        send(good.substring(0, 20));
        // Split at character 20, so two transfers carry one sentence.
        send(good.substring(20) + "\r\n");

        WLocation fix = await("a location", () -> locations.isEmpty() ? null : locations.get(0));
        // Only the good sentence reaches any listener; the corrupt one and the noise are dropped.
        assertEquals(List.of(good), sentences);
        assertEquals(1, locations.size());
        assertEquals(-1.5, fix.getLatitude(), 1e-9);
        assertEquals(-72.5, fix.getLongitude(), 1e-9);
        assertEquals("no RMC date yet, so no time", 0L, fix.getTime());
    }

    @Test
    public void aLostFixKeepsTheLastPositionButReportsStatusZero() {
        // The second epoch has quality 0 and empty position fields.
        send(nmea("GNGGA,010203.00,3445.0000,N,11337.0000,E,1,09,0.9,50.0,M,0.0,M,,") + "\r\n"
                + nmea("GNGGA,010204.00,,,,,0,00,99.9,,M,,M,,") + "\r\n");

        await("two locations", () -> locations.size() == 2 ? locations : null);
        WLocation lost = locations.get(1);
        assertEquals(0, lost.getFixStatus());
        // 3445.0000 gives 34.75, the first epoch's latitude, kept because the second epoch has
        // none.
        assertEquals(34.75, lost.getLatitude(), 1e-9);
        assertEquals(113 + 37.0 / 60, lost.getLongitude(), 1e-9);
        assertEquals("each epoch is its own copy", 1, locations.get(0).getFixStatus());
    }

    @Test
    public void satellitesAreReportedOnceAGsvCycleIsCompletePerConstellation() {
        // The GPS cycle is message 1 of 2 with four of five satellites, and the BeiDou cycle is 1
        // of 1 with both, so only BeiDou is complete here.
        send(nmea("GPGSV,2,1,05,01,40,083,46,02,17,308,41,12,07,344,39,14,22,228,") + "\r\n"
                + nmea("BDGSV,1,1,02,201,45,120,38,203,30,200,35") + "\r\n");
        List<Satellite> first = await("the BeiDou cycle", () -> satellites.isEmpty() ? null : satellites.get(0));
        // The first report holds only the two BeiDou satellites; GPS waits for its second message.
        assertEquals(2, first.size());
        assertEquals("BDS", first.get(0).getSystem());
        assertEquals(201, first.get(0).getPrn());

        // Message 2 of 2 adds the fifth GPS satellite: 4 + 1 = 5.
        send(nmea("GPGSV,2,2,05,32,67,015,44") + "\r\n");
        List<Satellite> all = await("the GPS cycle", () -> satellites.size() == 2 ? satellites.get(1) : null);
        // The second report has 5 GPS plus the 2 BeiDou satellites kept from before, 7 in all.
        assertEquals(7, all.size());
        long gps = all.stream().filter(s -> "GPS".equals(s.getSystem())).count();
        assertEquals(5, gps);
        Satellite untracked = all.stream().filter(s -> s.getPrn() == 14).findFirst().orElseThrow();
        // Satellite 14 has an empty SNR field, reported as -1.
        assertEquals(-1, untracked.getSnr());
    }

    @Test
    public void theRateAskedBeforeTheProbeAnsweredGoesToItsChipOnceKnown() {
        // Cleared, so the 5 checked below can only have been set when the device info arrived.
        BDPJni.setUBXRate(0);
        // The probe library decodes the probe's device-info frame and hands it to the receiver.
        BDPJni.getDataReceiver().onDeviceInfo(new DeviceInfo("SN-1", "1.2", "2.0", DeviceInfo.CHIP_UBX));
        // getDeviceInfo stays null until the receiver's call has run on the main looper.
        DeviceInfo info = await("the device info", () -> device.getDeviceInfo());
        assertEquals("SN-1", info.getSerialNumber());
        assertEquals(5, BDPJni.getUBXRate());

        BDPJni.getDataReceiver().onDeviceInfo(new DeviceInfo("SN-2", "1.2", "2.0", DeviceInfo.CHIP_MXT));
        // Lets the second delivery run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("only the first answer counts", "SN-1", device.getDeviceInfo().getSerialNumber());
    }

    @Test
    public void unpluggingTheProbeIsReportedOnceAsError1001() {
        // the probe leaves the device list before its transfers fail: the reader thread, on a failed transfer, copies
        // that list (a plain HashMap in Robolectric), which it must not do while the list changes
        shadowOf(usbManager).removeUsbDevice(probe);
        // Transfers now return -1, which the reader thread sees as a failed transfer.
        ShadowProbeConnection.unplugged = true;

        await("the unplug error", () -> errors.isEmpty() ? null : errors);
        assertFalse(device.isConnected());
        // Another 500 ms lets any repeated report arrive, so the count of 1 is meaningful.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).startsWith("1001 "));
    }

    @Test
    public void aMountPointTheCasterDoesNotKnowIsReportedAsAnNtripError() throws Exception {
        // An NTRIP v1 caster answers an unknown mount point with its source table and a 200 status line.
        try (java.net.ServerSocket caster = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            Thread answer = new Thread(() -> {
                try (java.net.Socket s = caster.accept()) {
                    StringBuilder request = new StringBuilder();
                    int c;
                    // Reads the request up to the blank line that ends the headers, or up to end
                    // of stream, and ignores its content.
                    while (!request.toString().endsWith("\r\n\r\n") && (c = s.getInputStream().read()) >= 0) {
                        request.append((char) c);
                    }
                    // The status line carries 200, yet the assertion below expects this reply to
                    // count as a failed connection.
                    s.getOutputStream().write(("SOURCETABLE 200 OK\r\nServer: NTRIP Caster\r\nContent-Type: text/plain\r\n\r\n"
                            + "STR;RTCM32;RTCM32;RTCM 3.2;;2;GPS+BDS;;CHN;34.75;113.62;1;0;caster;none;B;N;9600;\r\n"
                            + "ENDSOURCETABLE\r\n").getBytes(StandardCharsets.US_ASCII));
                    s.getOutputStream().flush();
                } catch (Exception ignored) {
                    // the client has gone
                }
            });
            answer.start();
            // Starts the NTRIP connection to the local caster.
            device.setNtripAccount("127.0.0.1", caster.getLocalPort(), "user", "secret", "NOSUCHMOUNT");

            List<String> reported = await("the NTRIP error", () -> errors.isEmpty() ? null : errors);
            assertEquals("the connection is refused, not taken and then lost",
                    List.of(SerialDevice.ERROR_NTRIP + " NTRIP服务连接失败"), reported);
            // Waits for the caster thread to finish before try-with-resources closes the server
            // socket.
            answer.join();
        }
    }

    @Test
    public void disconnectingStopsTheFixes() {
        // @After disconnects again, so a second call is made after this one.
        DeviceManager.disconnect();
        send(nmea("GNGGA,010203.00,3445.0000,N,11337.0000,E,1,09,0.9,50.0,M,0.0,M,,") + "\r\n");
        // 600 ms covers many reader polls, each waiting at most 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(locations.isEmpty());
        assertFalse(device.isConnected());
        assertNull(DeviceManager.getInstance().getDevice());
    }

    /** "$body*hh" with the body's checksum. */
    private static String nmea(String body) {
        // XOR of every character between '$' and '*', printed as two uppercase hex digits: body
        // "A" gives 0x41 and "$A*41".
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            sum ^= body.charAt(i);
        }
        return String.format("$%s*%02X", body, sum);
    }

    private static void send(String text) {
        send(text.getBytes(StandardCharsets.US_ASCII));
    }

    private static void send(byte[] bytes) {
        // Taken one chunk at a time by bulkTransfer on the reader thread.
        ShadowProbeConnection.incoming.add(bytes);
    }

    private static <T> T await(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs the main looper's posted listener calls over 50 ms of looper time; the real 10
            // ms sleep below gives the reader thread time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the loop.
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A CDC-ACM device: a control interface and a data interface with bulk IN and OUT endpoints. */
    private static UsbDevice cdcAcmDevice(int vendorId, int productId) {
        // Under the USB standard an endpoint address with the high bit set is IN: 0x83 and 0x81
        // are IN, and 0x02 is OUT.
        UsbInterface control = new UsbInterface(0, 0, "control", UsbConstants.USB_CLASS_COMM, 2, 1);
        control.setEndpoints(new UsbEndpoint[]{new UsbEndpoint(0x83, UsbConstants.USB_ENDPOINT_XFER_INT, 8, 16)});
        UsbInterface data = new UsbInterface(1, 0, "data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0);
        data.setEndpoints(new UsbEndpoint[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "cdc", 0x80, 50);
        configuration.setInterfaces(new UsbInterface[]{control, data});
        // Names differ by vendorId % 1000: 1155 gives 155 and 0x1234 (4660) gives 660.
        String name = "/dev/bus/usb/001/" + (vendorId % 1000);
        return new UsbDevice.Builder(name, vendorId, productId, UsbConstants.USB_CLASS_COMM, 0, 0, "maker",
                "probe", "1.0", new UsbConfiguration[]{configuration}, "SN" + productId,
                false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Default());
    }

    /** The probe's end of the USB connection: IN transfers hand over the bytes the test queued. */
    @Implements(UsbDeviceConnection.class)
    public static class ShadowProbeConnection {
        /**
         * Static because Robolectric builds a shadow per connection object; the test thread fills
         * the queue and the reader thread drains it.
         */
        static final BlockingQueue<byte[]> incoming = new LinkedBlockingQueue<>();
        /**
         * Volatile because the test thread writes it while the reader thread reads it.
         */
        static volatile boolean unplugged;

        @Implementation
        protected boolean claimInterface(UsbInterface intf, boolean force) {
            return true;
        }

        @Implementation
        protected boolean releaseInterface(UsbInterface intf) {
            return true;
        }

        @Implementation
        protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length,
                                      int timeout) {
            // Control transfers report the full length as sent until the probe is unplugged.
            return unplugged ? -1 : length;
        }

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            if (unplugged) {
                return -1;
            }
            // Writes to the probe report every byte as sent and are dropped.
            if (endpoint.getDirection() != UsbConstants.USB_DIR_IN) {
                return length;
            }
            try {
                // Waits at most 50 ms, or less if the caller's timeout is shorter, and returns 0
                // bytes when nothing is queued.
                byte[] next = incoming.poll(Math.min(timeout, 50), TimeUnit.MILLISECONDS);
                if (next == null) {
                    return 0;
                }
                // One queued chunk per transfer, never merged, so a sentence split over two sends
                // arrives in two reads.
                System.arraycopy(next, 0, buffer, 0, next.length);
                return next.length;
            } catch (InterruptedException e) {
                // An interrupt is reported as a failed transfer.
                return -1;
            }
        }

        @Implementation
        protected void close() {
        }
    }
}
