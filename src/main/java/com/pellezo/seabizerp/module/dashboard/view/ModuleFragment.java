/*
 * Shows the user's permitted modules as a three-column grid inside the LandingScreen activity,
 * reading the permission list that activity holds. Tapping a cell records the module ID and
 * sub-module state on the activity and switches its navigation menu. It then replaces the content
 * frame with SubModuleFragment on the back stack.
 */
package com.pellezo.seabizerp.module.dashboard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.seabizerp.R;
import com.pellezo.seabizerp.module.dashboard.adapter.LandingAdapter;
import com.pellezo.seabizerp.module.dashboard.adapter.RecyclerViewClickListener;
import com.pellezo.seabizerp.module.dashboard.adapter.RecyclerViewItemDecrator;
import com.pellezo.seabizerp.module.dashboard.model.UserMobilePermissionResponseModel;
import com.pellezo.seabizerp.validator.Validation;
import com.daltarex.wincomlib.common.BaseFragment;

import java.util.ArrayList;
import java.util.Objects;

public class ModuleFragment extends BaseFragment implements RecyclerViewClickListener {

    private RecyclerView recyclerView;
    private LandingAdapter recyclerAdapter;

    /**
     * Items shown in the grid, indexed by adapter position in onClick.
     */
    private ArrayList<UserMobilePermissionResponseModel> menuList = new ArrayList<>();
    private FragmentManager fm;

    private String fragmentName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_dashboard, container, false);

        recyclerView = view.findViewById(R.id.menu_item_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        // The host activity must be a LandingScreen, or the cast fails. The list is rebuilt by
        // Validation.updateListItem from the activity's userMobilePermissionList.
        menuList = Validation.updateListItem(((LandingScreen) Objects.requireNonNull(getActivity())).userMobilePermissionList);
        recyclerAdapter = new LandingAdapter(menuList, this);
        recyclerView.addItemDecoration(new RecyclerViewItemDecrator());
        recyclerView.setAdapter(recyclerAdapter);

        return view;
    }

    /**
     * The activity's module ID and sub-module flag are set before its navigation menu is switched
     * and SubModuleFragment is opened.
     */
    @Override
    public void onClick(View view, int position) {
        ((LandingScreen) Objects.requireNonNull(getActivity())).selectedModuleID = menuList.get(position).getModuleID();
        ((LandingScreen) Objects.requireNonNull(getActivity())).isInSubModuleFragment = true;
        // Used only as the back-stack entry name in fragmentTransaction.
        fragmentName = "SalesOrderDashboardFragment";
        ((LandingScreen) Objects.requireNonNull(getActivity())).setNavigationSubModuleMenu();
        fragmentTransaction(new SubModuleFragment());
    }

    /**
     * Replaces the content frame and adds the change to the back stack, so pressing back returns
     * to this grid.
     */
    private void fragmentTransaction(Fragment fragment) {
        fm = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(fragmentName);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    /**
     * Builds the grid list from the activity's permissions, keeping the first entry for each
     * module name and giving each kept entry the sales automation icon. Example: module names
     * Sales, Sales, Stock give Sales, Stock. It clears and refills menuList itself and sets the
     * image on the shared objects.
     */
    private ArrayList<UserMobilePermissionResponseModel> updateListItem() {
        menuList.clear();
        ArrayList<UserMobilePermissionResponseModel> itemList = new ArrayList<>();
        itemList.addAll(((LandingScreen) Objects.requireNonNull(getActivity())).userMobilePermissionList);
        for (int i = 0; i < itemList.size(); i++) {
            if (!moduleAlreadyPresent(menuList, itemList.get(i).getModuleName())) {
                UserMobilePermissionResponseModel dashboard = itemList.get(i);
                dashboard.setImage(R.drawable.sales_automation_ic);
                menuList.add(dashboard);
            }
        }
        return menuList;
    }

    /**
     * Linear search by module name; moduleName must not be null, since equals is called on it.
     */
    private boolean moduleAlreadyPresent(ArrayList<UserMobilePermissionResponseModel> menuList,
                                         String moduleName) {
        for (int i = 0; i < menuList.size(); i++) {
            if (moduleName.equals(menuList.get(i).getModuleName())) {
                return true;
            }
        }
        return false;
    }
}
