/*
 * Runs Bs2CoreImpl against a local HTTPS server that records each request as one line: method,
 * URI, Authorization, Content-Type and body. setUp serves a self-signed certificate and installs
 * the same TLS context as the default socket factory for HttpsURLConnection. It points
 * UriProvider's BS2 hosts at the server and the download suffix, and tearDown restores all three.
 * Uploads finish off the test thread, so await polls the subscriber while running the main looper.
 */
package com.garvato.core.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garvato.core.TestCores;
import com.garvato.core.UriProvider;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.mobilelive.MobileLiveProtocol;
import com.garvato.core.mobilelive.Photo;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class Bs2CoreImplTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Copy-on-write because the server's handler thread adds entries while the test thread reads
     * them.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpsServer server;
    private SSLSocketFactory defaultTls;
    private String subHost;
    private String dlSubHost;

    @Before
    public void setUp() throws Exception {
        TestCores.reset();
        // Port 0 makes the system pick a free port, which is read back below to build the host.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        SSLContext tls = selfSignedTls();
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Saved so tearDown can put it back. Otherwise later tests in the process would keep
        // trusting only this certificate.
        defaultTls = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The length 2 matches the "ok" body written next.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        subHost = UriProvider.BS2_SUB_HOST;
        dlSubHost = UriProvider.BS2_DL_SUB_HOST;
        // "https://mobilelivephoto" + "@127.0.0.1:port" reaches the local server.
        UriProvider.BS2_SUB_HOST = "@127.0.0.1:" + server.getAddress().getPort();
        UriProvider.BS2_DL_SUB_HOST = ".dl.test";
    }

    @After
    public void tearDown() {
        server.stop(0);
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultTls);
        UriProvider.BS2_SUB_HOST = subHost;
        UriProvider.BS2_DL_SUB_HOST = dlSubHost;
    }

    /** Serves and trusts one self-signed certificate for 127.0.0.1, made by the JDK's keytool. */
    private SSLContext selfSignedTls() throws Exception {
        // The keystore lives in the rule's temporary folder, so it is removed after each test.
        File store = new File(tmp.getRoot(), "tls.p12");
        char[] pass = "changeit".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keyalg", "RSA", "-alias", "local", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                "-validity", "1", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "changeit")
                .inheritIO().start();
        // A nonzero exit means keytool made no keystore, so the test stops here instead of failing
        // later on load.
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, pass);
        }
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(keys, pass);
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same keystore serves as both key and trust material, so the client trusts exactly
        // the server's certificate.
        tm.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        return tls;
    }

    private static void await(TestSubscriber<String> ts) throws InterruptedException {
        // Polls up to 500 times, 20 ms apart, which is about 10 s. It stops at the first value or
        // error. Idling the main looper delivers results posted to the main thread.
        for (int i = 0; i < 500 && ts.valueCount() == 0 && ts.errorCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tokenRequestGoesThroughEntCoreWithFileName() {
        MobileLiveProtocol.GetBs2TokenRsp rsp = new MobileLiveProtocol.GetBs2TokenRsp();
        IEntCore ent = TestCores.register(IEntCore.class, "sendAsFlowable", Flowable.just(rsp));
        new Bs2CoreImpl().getBs2TokenReq("a.jpg").test().assertResult(rsp);
        // Each recorded call is an argument array. The response class is at index 1 and the
        // request object at index 2.
        Object[] call = TestCores.calls(ent, "sendAsFlowable").get(0);
        assertSame(MobileLiveProtocol.GetBs2TokenRsp.class, call[1]);
        assertEquals("a.jpg", ((MobileLiveProtocol.GetBs2TokenReq) call[2]).filename);
    }

    @Test
    public void uploadPutsFileWithTokenAndEmitsDownloadUrl() throws Exception {
        File file = tmp.newFile("photo.jpg");
        Files.write(file.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        TestSubscriber<String> ts = new Bs2CoreImpl().uploadPhoto(new Photo(file, "tok")).test();
        await(ts);
        ts.assertValuesOnly("http://mobilelivephoto.dl.test/photo.jpg");
        // The upload is a PUT to /photo.jpg. The token "tok" goes in as Authorization, the content
        // type is image/jpeg and the body is the file's bytes.
        assertEquals(List.of("PUT /photo.jpg tok image/jpeg jpeg"), requests);
    }

    @Test
    public void missingFileFailsAndSendsNothing() throws Exception {
        TestSubscriber<String> ts = new Bs2CoreImpl().uploadPhoto(new Photo(new File(tmp.getRoot(), "none.jpg"), "tok")).test();
        // The error arrives on subscription, before any network step.
        ts.assertError(Exception.class);
        // Waits and idles so that any request sent by mistake would have reached the server before
        // the empty check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), requests);
    }
}
