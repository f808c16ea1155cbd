/*
 * Tests HttpKit against a local HttpServer started fresh for each test. The server stores each
 * request body in received and answers "hello", with status 500 on the /fail path and 200
 * elsewhere, so a test can check both what HttpKit sent and how it treats the reply.
 */
package info.kiwi.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import info.kiwi.utils.exception.BaseSysException;

public class HttpKitTest {

    private HttpServer server;

    private String url;

    private String received;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system choose a free port; the real port is read back into url once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The \A delimiter makes next() return the whole body as one token; an empty body has
            // no token, hence the hasNext check.
            Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            received = scanner.hasNext() ? scanner.next() : "";
            byte[] body = "hello".getBytes("UTF-8");
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void getReturnsBody() {
        assertEquals("hello", HttpKit.get(url + "/ok"));
    }

    @Test
    public void postSendsXmlPartAndReturnsCodeAndBody() {
        Map<String, Object> resp = HttpKit.post(url + "/ok", "<order/>");
        assertEquals(200, resp.get("CODE"));
        assertEquals("hello", resp.get("BODY"));
        assertTrue(received, received.contains("name=\"orderStatusXml\"; filename=\"order.xml\""));
        assertTrue(received, received.contains("<order/>"));
    }

    @Test
    public void postThrowsOnErrorCode() {
        try {
            HttpKit.post(url + "/fail", "<order/>");
            fail();
        } catch (BaseSysException e) {
            assertEquals("http code: 500", e.getMessage());
        }
    }

    @Test
    public void noServerGivesNullOrCause() {
        // With the server stopped nothing listens on the port any more, so get is expected to give
        // null while post wraps the IOException in a BaseSysException.
        server.stop(0);
        assertNull(HttpKit.get(url));
        try {
            HttpKit.post(url, "<order/>");
            fail();
        } catch (BaseSysException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }

}
