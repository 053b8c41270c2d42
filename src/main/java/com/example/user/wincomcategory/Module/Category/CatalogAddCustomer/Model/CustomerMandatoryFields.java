/*
 * Holds two flags saying whether a mobile number and a postal code are required. Both start false,
 * so neither is required until its setter turns it on.
 */
package com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.Model;

public class CustomerMandatoryFields {
    private boolean isMobileNumberMandatory = false;
    private boolean isPostalCodeMandatory = false;

    public boolean isMobileNumberMandatory() {
        return isMobileNumberMandatory;
    }

    public void setMobileNumberMandatory(boolean mobileNumberMandatory) {
        isMobileNumberMandatory = mobileNumberMandatory;
    }

    public boolean isPostalCodeMandatory() {
        return isPostalCodeMandatory;
    }

    public void setPostalCodeMandatory(boolean postalCodeMandatory) {
        isPostalCodeMandatory = postalCodeMandatory;
    }
}
