/*
 * Times the phases of each OkHttp call and sends them to Sentry as breadcrumbs, raising a report
 * when a request is slow. The start callbacks store a timestamp keyed by the request's hashCode.
 * The matching end or failure callback replaces it with the elapsed milliseconds. Connect and
 * response-body phases also append each duration to a list, because they can repeat. When the call
 * ends or fails, reportBreadCrumb adds the timings to a breadcrumb. It then reports either an
 * event registered through uploadSlowReport or a default slow event above 5000 ms, and clears
 * every entry for that key. The maps are static, so all listener instances share them.
 */
package com.solviza.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.http.interceptor.ZnExceptionInterceptor;
import com.solviza.report.ReportTools;
import com.solviza.report.model.ReportEvent;
import com.solviza.report.model.ReportLevel;

import io.sentry.Breadcrumb;
import io.sentry.HubAdapter;
import io.sentry.IHub;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;

public class ZnEventListener extends EventListener {

    /**
     * Per-request timing maps keyed by request hashCode. Each entry first holds a start timestamp,
     * which is overwritten with a duration once the phase ends.
     */
    private static Map<Integer, Long> callDurtions = new ConcurrentHashMap<>();
    private static Map<Integer, Long> dnsDurtions = new ConcurrentHashMap<>();
    private static Map<Integer, Long> socketDurtions = new ConcurrentHashMap<>();
    private static Map<Integer, Long> responseBodyDurtions = new ConcurrentHashMap<>();

    /**
     * Durations of phases that can repeat within one call. Two connect attempts taking 120 ms and
     * 80 ms leave [120, 80].
     */
    private static Map<Integer, List<Long>> socketDurtionsList = new ConcurrentHashMap<>();
    private static Map<Integer, List<Long>> responseBodyDurtionsList = new ConcurrentHashMap<>();

    /**
     * Sentry hub that receives each finished call's breadcrumb.
     */
    private IHub hub = HubAdapter.getInstance();

    /**
     * Turns the start timestamp stored in durtions into an elapsed time, then appends it to the
     * list under the same key. If no start is stored, nothing is recorded. The single-value map
     * keeps the latest duration until the next start overwrites it.
     */
    private void addMutiableDurtion(Call call, Map<Integer, Long> durtions, Map<Integer, List<Long>> durtionsList) {
        Long mDurtionStart = durtions.get(call.request().hashCode());

        if (mDurtionStart != null) {
            long currentTime = System.currentTimeMillis();
            long duration = currentTime - mDurtionStart;
            durtions.put(call.request().hashCode(), duration);

            // The list is created on the first duration and put back into the map after each
            // append.
            List<Long> durations = durtionsList.get(call.request().hashCode());
            if (durations == null) {
                durations = new ArrayList<>();
            }
            durations.add(duration);
            durtionsList.put(call.request().hashCode(), durations);
        }
    }

    /**
     * Copies whatever timings exist for hashCode into the breadcrumb and skips missing ones. Lists
     * are written as space-separated values, so [120, 80] becomes "120ms 80ms ".
     */
    private void getCostDurationTime(int hashCode, Breadcrumb breadcrumb) {
        Long allDuration = callDurtions.get(hashCode);
        Long dnsDuration = dnsDurtions.get(hashCode);
        List<Long> socketDuration = socketDurtionsList.get(hashCode);
        List<Long> responseBodyDuration = responseBodyDurtionsList.get(hashCode);
        if (allDuration != null) {
            breadcrumb.setData("allDuration", allDuration + "ms");
        }
        if (dnsDuration != null) {
            breadcrumb.setData("dnsDuration", dnsDuration + "ms");
        }
        if (socketDuration != null && socketDuration.size() > 0) {
            StringBuilder durationsBuilder = new StringBuilder();
            for (Long duration : socketDuration) {
                durationsBuilder.append(duration).append("ms").append(" ");
            }
            breadcrumb.setData("socketDuration", durationsBuilder.toString());
        }
        if (responseBodyDuration != null && responseBodyDuration.size() > 0) {
            StringBuilder durationsBuilder = new StringBuilder();
            for (Long duration : responseBodyDuration) {
                durationsBuilder.append(duration).append("ms").append(" ");
            }
            breadcrumb.setData("responseBodyDuration", durationsBuilder.toString());
        }
    }

    /**
     * Needs callDurtions to already hold the total duration rather than the start time; callEnd
     * and callFailed set it before calling here.
     */
    private void reportBreadCrumb(Call call) {
        Breadcrumb breadcrumb = Breadcrumb.info(call.request().url().toString());
        getCostDurationTime(call.request().hashCode(), breadcrumb);
        hub.addBreadcrumb(breadcrumb);


        /**
         * 需要针对特殊接口，设置时间阈值 特殊上报（非接口类型上报）
         */
        ReportEvent event = needUploadSlowlyRequest.get(call.request().hashCode());

        // The timing data that getCostDurationTime just set, reused as "key: value" lines in the
        // event extras.
        Map<String, Object> map = breadcrumb.getData();
        // A registered event is reported whatever the duration, and the default 5 s check is
        // skipped for it.
        if (event != null) {
            if (map != null && map.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (String key : map.keySet()) {
                    builder.append(key).append(": ").append(map.get(key)).append("\n");
                }
                event.addExtra("http-duration", builder.toString());
            }
            report(event);
        } else {

            /**
             * 上报 默认5s阈值
             */
            //耗时
            Long duration = callDurtions.get(call.request().hashCode());

            if (duration != null) {
                // Strictly greater: 5000 ms is not reported, 5001 ms is.
                if (duration > 5000) {
                    ReportEvent reportEvent = new ReportEvent();
                    reportEvent.setTitle("【网络接口】【接口响应速度慢】【" + ZnExceptionInterceptor.getShorUrl(call.request().url().toString()) + "】");

                    // report makes this tag the event fingerprint, so all slow-response events
                    // group together.
                    reportEvent.addTag("http-error-type", "接口响应速度慢");
                    reportEvent.addTag("url", call.request().url().toString());

                    reportEvent.addExtra("url", call.request().url().toString());
                    reportEvent.addExtra("params", ZnExceptionInterceptor.bodyToString(
                            call.request()
                    ));


                    reportEvent.addExtra("headers", call.request().headers().toString());

                    if (map != null && map.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (String key : map.keySet()) {

                            builder.append(key).append(": ").append(map.get(key)).append("\n");
                        }
                        reportEvent.addExtra("http-duration", builder.toString());
                    }
                    reportEvent.setLevel(ReportLevel.ERROR);
                    report(reportEvent);
                }
            }
        }
        // Removes every entry for this key so the static maps do not keep growing, and so a later
        // request with the same hashCode starts fresh.
        callDurtions.remove(call.request().hashCode());
        dnsDurtions.remove(call.request().hashCode());
        socketDurtions.remove(call.request().hashCode());
        socketDurtionsList.remove(call.request().hashCode());
        responseBodyDurtions.remove(call.request().hashCode());
        responseBodyDurtionsList.remove(call.request().hashCode());

        // A registered event is dropped here, so it is reported at most once.
        needUploadSlowlyRequest.remove(call.request().hashCode());
    }


    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // Replaces the start timestamp with the total duration before reporting. If callStart
        // never stored a start, no breadcrumb or report is produced.
        Long mCallDurtionStart = callDurtions.get(call.request().hashCode());

        if (mCallDurtionStart != null) {
            long currentTime = System.currentTimeMillis();
            long duration = currentTime - mCallDurtionStart;
            callDurtions.put(call.request().hashCode(), duration);
            reportBreadCrumb(call);
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // Failed calls take the same path as finished ones, so they also get a breadcrumb and can
        // trigger a slow report.
        Long mCallDurtionStart = callDurtions.get(call.request().hashCode());

        if (mCallDurtionStart != null) {
            long currentTime = System.currentTimeMillis();
            long duration = currentTime - mCallDurtionStart;
            callDurtions.put(call.request().hashCode(), duration);

            reportBreadCrumb(call);
        }
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        // Overwrites any earlier entry for the same key, which resets all later timing for this
        // call.
        callDurtions.put(call.request().hashCode(), System.currentTimeMillis());
    }

    @Override
    public void connectEnd(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        // Both connect end and connect failure record an attempt's duration, so failed attempts
        // also appear in the list.
        addMutiableDurtion(call, socketDurtions, socketDurtionsList);
    }

    @Override
    public void connectFailed(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, @Nullable Protocol protocol, @NonNull IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        addMutiableDurtion(call, socketDurtions, socketDurtionsList);
    }

    @Override
    public void connectStart(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        // Each connect attempt restarts the timer; the list keeps the earlier attempts.
        socketDurtions.put(call.request().hashCode(), System.currentTimeMillis());
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        // DNS keeps a single duration. A second lookup restarts it in dnsStart, so only the latest
        // lookup is kept.
        Long mDnsDuration = dnsDurtions.get(call.request().hashCode());
        if (mDnsDuration != null) {
            long currentTime = System.currentTimeMillis();
            long duration = currentTime - mDnsDuration;
            dnsDurtions.put(call.request().hashCode(), duration);
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        dnsDurtions.put(call.request().hashCode(), System.currentTimeMillis());
    }

    /**
     * Groups events by their http-error-type tag by making it the only fingerprint.
     */
    protected void report(ReportEvent event) {
        event.setFingerprints(Arrays.asList(event.getTags().get("http-error-type")));
        ReportTools.reportEvent(event);
    }

    @Override
    public void responseBodyEnd(@NonNull Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);

        // Ends the body-read phase and appends its duration to the list.
        addMutiableDurtion(call, responseBodyDurtions, responseBodyDurtionsList);
    }

    @Override
    public void responseBodyStart(@NonNull Call call) {
        super.responseBodyStart(call);
        // The body-read timer starts here; responseBodyEnd or responseFailed closes it.
        responseBodyDurtions.put(call.request().hashCode(), System.currentTimeMillis());
    }

    @Override
    public void responseFailed(@NonNull Call call, @NonNull IOException ioe) {
        super.responseFailed(call, ioe);
        // A failed response also closes the body-read phase, so its partial time is recorded.
        addMutiableDurtion(call, responseBodyDurtions, responseBodyDurtionsList);
    }

    /**
     * Events registered per request, reported when that call finishes in place of the default slow
     * check.
     */
    private static Map<Integer, ReportEvent> needUploadSlowlyRequest = new ConcurrentHashMap<>();

    /**
     * Must be registered before callEnd or callFailed runs for the request, because
     * reportBreadCrumb reads and removes the event there.
     */
    public static void uploadSlowReport(Call call, ReportEvent event) {
        needUploadSlowlyRequest.put(call.request().hashCode(), event);
    }
}
