/*
 * Shows the cart's product rows in a RecyclerView and lets the user change each row's quantity
 * with plus and minus buttons. onBindViewHolder fills a row from the CatalogProductResponseModel
 * at its position. A button click reads the count shown in the row, and countValues steps it,
 * stores it back in the same list entry and reports it to the cart activity's listener; the
 * returned value is then written to the row. notifyDataSetChange swaps the whole list and redraws
 * every row.
 */
package com.example.user.wincomcategory.Module.Cart.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.user.wincomcategory.Module.Cart.View.CartActivity;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Adapter.RecyclerViewClickListner;
import com.example.user.wincomcategory.R;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {
    /**
     * Receives every quantity change. The constructor sets it from the CartActivity it is given,
     * so that activity must implement this interface.
     */
    private RecyclerViewClickListner recyclerViewClickListner;
    /**
     * Row positions index straight into this list, and countValues changes its entries in place,
     * so a caller holding the same list sees the new counts.
     */
    private List<CatalogProductResponseModel> moviesList;
    private boolean isTextChange;
    private Context context;


    /**
     * Parses the current count and either decrements it, only while it is above zero, or
     * increments it. The result is written into the model before the listener is told, so a later
     * rebind shows it. For example, "3" with isMinus gives "2", and "3" without it gives "4". "0"
     * with isMinus stays "0", but the listener is still called with "0".
     */
    private String countValues(boolean isMinus, String countValue, int position) {
        int countVal = Validation.convertStringToInteger(countValue);
        if (isMinus && countVal > 0) {
            countVal--;
        } else if (!isMinus)
            countVal++;

        String sum = String.valueOf(countVal);
        moviesList.get(position).setCount(sum);
        recyclerViewClickListner.buttonClick(isMinus, sum, position);
        return sum;
    }

    /**
     * Keeps the given list reference instead of copying its items, then redraws all rows because
     * no per-item change is worked out.
     */
    public void notifyDataSetChange(List<CatalogProductResponseModel> list) {
        this.moviesList = list;
        notifyDataSetChanged();
    }


    /**
     * Looks up the row's views and wires the buttons once per inflated row. Each click then finds
     * the row's position at click time instead of keeping the position it was bound with.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, description, price, total, count;
        ImageView categoryImage, minusButton, plusButton;

        MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.category_name);
            description = view.findViewById(R.id.category_description);
            price = view.findViewById(R.id.category_price);
            total = view.findViewById(R.id.category_total_price);
            count = view.findViewById(R.id.category_count);
            categoryImage = view.findViewById(R.id.category_image);
            minusButton = view.findViewById(R.id.minus_btn);
            plusButton = view.findViewById(R.id.plus_btn);


            minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click can arrive after the item is removed or while layout is pending,
                    // when the position is NO_POSITION. Passing that on would make moviesList.get
                    // fail.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    isTextChange = false;
                    // The count is read from the TextView, not the model, which works because
                    // onBindViewHolder and countValues keep the two equal.
                    count.setText(countValues(true, count.getText().toString(),getAdapterPosition()));

                }
            });

            plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    isTextChange = false;
                    count.setText(countValues(false, count.getText().toString(),getAdapterPosition()));

                }
            });


        }
    }


    public CartAdapter(List<CatalogProductResponseModel> moviesList, Context context, CartActivity cartActivity) {
        this.moviesList = moviesList;
        this.recyclerViewClickListner = cartActivity;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets the list's layout params without being added to
        // the parent twice.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_row_new, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CatalogProductResponseModel catalogProductResponseModel = moviesList.get(position);


        holder.plusButton.setImageDrawable(Validation.selectDrawable(context, R.drawable.ic_plus_round));
        holder.minusButton.setImageDrawable(Validation.selectDrawable(context, R.drawable.ic_minus_round));


        holder.title.setVisibility(View.VISIBLE);
        holder.title.setText(catalogProductResponseModel.getProductName());
        holder.description.setText(catalogProductResponseModel.getProductName());
        // The retail price string is parsed to a number and formatted with getValueInTwoDigit
        // before "$" is added. The total on the next line is shown exactly as stored.
        holder.price.setText("$" + Validation.getValueInTwoDigit(Validation.convertStringToDouble(catalogProductResponseModel.getRetailPrice())));
        holder.total.setText("$" + catalogProductResponseModel.getTotal());
        holder.count.setText(catalogProductResponseModel.getCount());

        // A null or empty image path shows the no_image background. Otherwise a loading background
        // sits behind the view while Glide loads the image into it.
        if (catalogProductResponseModel.getProductImage() != null && !catalogProductResponseModel.getProductImage().isEmpty()) {
            holder.categoryImage.setBackgroundResource(R.drawable.ic_loading_img);
            Glide.with(context).load(catalogProductResponseModel.getProductImage()).into(holder.categoryImage);
        } else {
            holder.categoryImage.setBackgroundResource(R.drawable.no_image);

        }
    }


    @Override
    public int getItemCount() {
        // The list must not be null, whether it came from the constructor or from
        // notifyDataSetChange.
        return moviesList.size();
    }
}
