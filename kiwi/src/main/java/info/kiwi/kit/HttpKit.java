/*
 * Sends HTTP requests with the Apache Commons HttpClient 3 API: a plain GET that returns the
 * response body, and a multipart POST of an XML string that returns the status code and body in a
 * map. Each call builds its own HttpClient and method, sets a retry handler and a socket timeout,
 * logs through LogMarkUtil, and releases the connection in a finally block. On failure, get logs
 * the error and returns null, while post throws a BaseSysException for a non-200 status or an I/O
 * failure.
 */
package info.kiwi.kit;

import info.kiwi.utils.exception.BaseSysException;
import info.kiwi.utils.log.LogMarkUtil;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.ByteArrayPartSource;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.params.HttpMethodParams;

public class HttpKit {

    /**
     * Private, like CODE, so callers of post must read the result map with the literal keys "BODY"
     * and "CODE".
     */
    private static final String BODY = "BODY";

    private static final String CODE = "CODE";

    /**
     * Socket read timeout for post in milliseconds: 300000 ms is five minutes, against the 15000
     * ms that get uses.
     */
    private static final Integer SOCKET_TIMEOUT = 300000;

    /**
     * Returns the body for any status code, error statuses included; returns null only when the
     * request throws HttpException or IOException.
     */
    public static String get(String url) {
        HttpClient http = null;
        GetMethod method = null;
        try {
            http = new HttpClient();
            method = new GetMethod(url);
            // Retries at most once, and never once the request has been fully sent.
            method.getParams().setParameter(HttpMethodParams.RETRY_HANDLER, new DefaultHttpMethodRetryHandler(1, false));
            method.getParams().setParameter(HttpMethodParams.SO_TIMEOUT, 15000);
            LogMarkUtil.debug("HTTP GET, URL: " + url);
            // The status code is only logged, so a 404 or 500 body is returned like any other.
            int responseCode = http.executeMethod(method);
            String response = method.getResponseBodyAsString();
            LogMarkUtil.debug(MessageFormat.format("Response code:{0}  body:{1}",
                    responseCode, response));
            return response;
        } catch (HttpException e) {
            LogMarkUtil.error(e.getMessage(), e);
            return null;
        } catch (IOException e) {
            LogMarkUtil.error(e.getMessage(), e);
            return null;
        } finally {
            if (method != null) {
                // Hands the connection back to HttpClient's connection manager so it is not left
                // allocated.
                method.releaseConnection();
            }
            http = null;
        }
    }

    /**
     * Posts the given XML as a multipart file part and returns the response code and body.
     */
    public static Map<String, Object> post(String url, String xml) throws BaseSysException {
        HttpClient http = null;
        PostMethod method = null;
        try {
            http = new HttpClient();
            method = new PostMethod(url);
            // Sends the XML as a file part named orderStatusXml with file name order.xml; getBytes
            // uses the JVM's default charset, so how non-ASCII content is encoded depends on that
            // setting.
            Part[] parts = {new FilePart("orderStatusXml", new ByteArrayPartSource("order.xml", xml.getBytes()))};
            method.setRequestEntity(new MultipartRequestEntity(parts, method.getParams()));
            method.getParams().setParameter(HttpMethodParams.RETRY_HANDLER, new DefaultHttpMethodRetryHandler(1, false));
            method.getParams().setParameter(HttpMethodParams.SO_TIMEOUT, SOCKET_TIMEOUT);
            LogMarkUtil.debug("HTTP POST, URL: " + url);
            Integer responseCode = http.executeMethod(method);
            // Any status other than 200 becomes a BaseSysException, so a returned CODE is always 200.
            if (HttpStatus.SC_OK != responseCode) {
                throw new BaseSysException("http code: " + responseCode);
            }
            // The body is read only after the status check, so a non-200 response body is neither
            // returned nor logged.
            String response = method.getResponseBodyAsString();
            LogMarkUtil.debug("Response code:" + responseCode);
            LogMarkUtil.debug("Response Body:" + response);
            // For a successful call the map holds CODE=200 as an Integer and BODY=the response
            // text.
            Map<String, Object> resp = new HashMap<>();
            resp.put(CODE, responseCode);
            resp.put(BODY, response);
            return resp;
        } catch (HttpException e) {
            LogMarkUtil.error("Post order state update failed", e);
            // Transport failures are rethrown with a fixed message and the original exception as
            // the cause.
            throw new BaseSysException("\u65e0\u6cd5\u66f4\u65b0\u8ba2\u5355\u72b6\u6001\uff0c\u65e0\u6cd5\u8bbf\u95ee\u670d\u52a1\u5668",
                    e);
        } catch (IOException e) {
            LogMarkUtil.error("Post order state update failed", e);
            throw new BaseSysException("\u65e0\u6cd5\u66f4\u65b0\u8ba2\u5355\u72b6\u6001\uff0c\u65e0\u6cd5\u8bbf\u95ee\u670d\u52a1\u5668",
                    e);
        } finally {
            if (method != null) {
                method.releaseConnection();
            }
            http = null;
        }
    }

}
