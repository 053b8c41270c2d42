/*
 * Opens the digital catalogue tile as a salesman and checks, through its lists, what the catalogue
 * shows: products with prices, the department filter, a product's detail screen and the PDF
 * catalogue the server serves. row binds a fresh view holder for a position and returns its texts,
 * so it works even for rows not on screen. clickRow instead lays the list out so that a real
 * on-screen holder exists to be tapped.
 */
package com.example.inventorynew.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.common.PdfWebViewActivity;
import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.catalogDetail.CatalogDetailActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import apphost.AppTest;
import apphost.Host;

/** The digital catalogue (landing tile SA_DC). */
public class CatalogueTest extends AppTest {

    @Test
    public void digitalCatalogue() throws Exception {
        TransactionActivity activity = (TransactionActivity) Host.openTile(Host.login("sales1", "sales123"), "Digital Catalogue");

        // the catalogue's products with their prices
        RecyclerView products = TfScreens.view(activity, R.id.category_list);
        // The adapter is only set once data arrives, so the wait checks it for null before
        // counting the five products.
        Host.waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 5);
        // Only the first three texts of the row are compared; the trailing spaces are part of the
        // app's own labels.
        assertEquals("[Green Tea 500ml , Price , $1.20]", row(products, 0).subList(0, 3).toString());

        // a department narrows them
        RecyclerView departments = TfScreens.view(activity, R.id.filter_list);
        Host.waitFor(() -> departments.getAdapter() != null && departments.getAdapter().getItemCount() == 3);
        // Row 2 is Packaging with a count of one, so filtering by it must leave exactly one
        // product row.
        assertEquals("[Packaging, (1)]", row(departments, 2).toString());
        clickRow(departments, 2, R.id.parent_layout);
        Host.waitFor(() -> products.getAdapter().getItemCount() == 1);
        assertEquals("Carton Box Large ", row(products, 0).get(0));

        // a product's detail
        clickRow(products, 0, R.id.category_image);
        Activity detail = Host.follow(activity);
        assertTrue(detail instanceof CatalogDetailActivity);
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).contains("Carton Box Large"));

        // the PDF catalogue opens the address the server gave, where its PDF lists the products
        shadowOf(activity).clickMenuItem(R.id.pdf_btn);
        Intent pdf = Host.nextStarted(activity);
        assertEquals(PdfWebViewActivity.class.getName(), pdf.getComponent().getClassName());
        String url = pdf.getStringExtra("pdfUrl");
        // The address must point at the test server, which lets the test open and read the PDF
        // directly below.
        assertTrue(url, url.startsWith(server.url()));
        try (InputStream in = new URL(url).openStream()) {
            // ISO_8859_1 maps every byte to one char, so binary PDF content becomes a string
            // without decoding errors and plain product names can still be searched in it.
            String content = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(content.startsWith("%PDF") && content.contains("Green Tea 500ml") && content.contains("Carton Box Large"));
        }
    }

    private static List<String> row(RecyclerView list, int position) {
        // createViewHolder and bindViewHolder build the row off screen, independent of what the
        // RecyclerView has laid out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, position);
        return Host.texts(holder.itemView);
    }

    /** Taps the view of the list's row (laid out on screen). */
    private static void clickRow(RecyclerView list, int position, int view) {
        list.scrollToPosition(position);
        Host.idle();
        // Robolectric gives the list no size of its own, so measuring and laying it out at a fixed
        // 1000 by 4000 forces holders to exist; without this findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
        Host.idle();
    }
}
