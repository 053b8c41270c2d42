/*
 * Checks that Robolectric starts the app's application class and that its static instance is the
 * application context. It also checks that the base URL setting and the Room URL table both keep a
 * value written in the same test.
 */
package com.daltarex.wincomlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.database.baseURLList.BaseURLDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationStartsAndDatabaseKeepsTheUrlList() {
        DaltarexERP app = (DaltarexERP) RuntimeEnvironment.getApplication();
        assertSame(app.getApplicationContext(), DaltarexERP.getApplicationInstance());

        DaltarexERP.setBaseUrl("http://127.0.0.1:8080/");
        assertEquals("http://127.0.0.1:8080/", DaltarexERP.getBaseUrl());

        BaseURLDB row = new BaseURLDB();
        row.setBaseURL("http://127.0.0.1:8080/");
        MyAppDatabase.getDataBaseInstance().iBaseURLDB().insertBaseURL(row);
        List<BaseURLDB> list = MyAppDatabase.getDataBaseInstance().iBaseURLDB().getBaseURLList();
        // Expecting one row assumes the URL table starts empty in this test's database.
        assertEquals(1, list.size());
        assertEquals("http://127.0.0.1:8080/", list.get(0).getBaseURL());
    }
}
