package erp;

import static erp.Store.str;

import com.google.gson.JsonObject;

/**
 * The image + GPS upload after a transaction is saved (SaveImageAPI; the app's tree does not name
 * its path, so it is named here in the style of the others). Keeps the position and the images
 * against the transaction number in TransactionImages; a new upload replaces the earlier one.
 */
class ImageEndpoints {

    static void register(ErpServer s) {
        Store db = s.store;
        s.post("api/DaltarexERP_Sales/SaveTransactionImageAndLocation", r -> {
            JsonObject row = r.bodyPart("_Location").getAsJsonObject();
            String tranNo = str(row, "TranNo");
            String module = str(row, "TranModule");
            if (tranNo.isEmpty() || tranNo.equals("null")) {
                return ErpServer.result(false, "", "No transaction number");
            }
            row.add("Images", r.bodyPart("_ImageModel"));
            db.remove("TransactionImages", t -> str(t, "TranNo").equalsIgnoreCase(tranNo) && str(t, "TranModule").equals(module));
            db.add("TransactionImages", row);
            return ErpServer.result(true, tranNo, "");
        });
    }
}
