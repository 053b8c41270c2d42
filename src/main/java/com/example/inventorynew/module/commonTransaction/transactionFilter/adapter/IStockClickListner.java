/*
 * Receives the adapter position of a tapped stock row.
 */
package com.example.inventorynew.module.commonTransaction.transactionFilter.adapter;

public interface IStockClickListner {
   public void stockClickPosition (int position);
}
