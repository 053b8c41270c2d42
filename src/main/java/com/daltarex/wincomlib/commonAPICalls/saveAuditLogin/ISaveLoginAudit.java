/*
 * Callback that SaveAuditLoginAPICall calls once when the audit attempt ends, whatever the
 * outcome.
 */
package com.daltarex.wincomlib.commonAPICalls.saveAuditLogin;

public interface ISaveLoginAudit {

    void onSuccess();
}
