/*
 * Gives each test a freshly started ErpServer with the app pointed at it, after clearing cached
 * database instances. The server is stopped after every test.
 */
package apphost;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erp.ErpServer;

/** Base of the screen tests: a fresh stand-in server whose address the app has stored. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ErpServer server;

    @Before
    public void startServer() {
        Host.forgetDatabases();
        server = ErpServer.start();
        // The company name is taken from the store's Company row whose CompanyCode is 1.
        Host.useServer(server, server.store.find("Company", "CompanyCode", "1").get("CompanyName").getAsString());
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
