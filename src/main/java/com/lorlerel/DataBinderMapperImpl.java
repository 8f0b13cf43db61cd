/*
 * Resolves a bound layout to its binding class for the data binding runtime. A static table,
 * filled once when the class loads, keys each factory by layout resource id and maps each root tag
 * "layout/<name>_0" back to that same id. getDataBinder looks up the factory by id, then checks
 * the view's tag against the table before calling it, and getLayoutId reads the table from tag to
 * id. Ids and tags not in the table give null or 0, which leaves them to other mappers, such as
 * the base adapters' mapper returned by collectDependencies.
 */
package com.lorlerel;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorlerel.databinding.*;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's data binding mapper: a bound layout's id and root tag ("layout/<name>_0") give its
 * binding Impl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Matches the public (DataBindingComponent, View) constructor of each BindingImpl, so the
     * table can hold constructor references such as ActivityMainBindingImpl::new.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View view);
    }

    /**
     * Both maps are declared above the static block on purpose: static initializers run in text
     * order, so moving them below it would make add write into null maps.
     */
    private static final Map<Integer, Factory> FACTORIES = new HashMap<>();
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    /**
     * Registers one layout under both keys; a second call with the same id or the same name
     * overwrites the earlier entry.
     */
    private static void add(int layoutId, String name, Factory factory) {
        FACTORIES.put(layoutId, factory);
        // For name "fragment_login" the key becomes "layout/fragment_login_0", which must equal
        // the root tag of that inflated layout.
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // Twenty layouts are registered; any layout left out of this list makes getDataBinder
        // return null for it.
        add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        add(R.layout.activity_payment, "activity_payment", ActivityPaymentBindingImpl::new);
        add(R.layout.fragment_about_us, "fragment_about_us", FragmentAboutUsBindingImpl::new);
        add(R.layout.fragment_add_change_request, "fragment_add_change_request", FragmentAddChangeRequestBindingImpl::new);
        add(R.layout.fragment_add_associate_form, "fragment_add_associate_form", FragmentAddAssociateFormBindingImpl::new);
        add(R.layout.fragment_associate_list, "fragment_associate_list", FragmentAssociateListBindingImpl::new);
        add(R.layout.fragment_change_request, "fragment_change_request", FragmentChangeRequestBindingImpl::new);
        add(R.layout.fragment_dashboard, "fragment_dashboard", FragmentDashboardBindingImpl::new);
        add(R.layout.fragment_forgot_password, "fragment_forgot_password", FragmentForgotPasswordBindingImpl::new);
        add(R.layout.fragment_kyc_documents, "fragment_kyc_documents", FragmentKycDocumentsBindingImpl::new);
        add(R.layout.fragment_login, "fragment_login", FragmentLoginBindingImpl::new);
        add(R.layout.fragment_new_change_request, "fragment_new_change_request", FragmentNewChangeRequestBindingImpl::new);
        add(R.layout.fragment_otp_verify, "fragment_otp_verify", FragmentOtpVerifyBindingImpl::new);
        add(R.layout.fragment_payment_list, "fragment_payment_list", FragmentPaymentListBindingImpl::new);
        add(R.layout.fragment_privacy_policy, "fragment_privacy_policy", FragmentPrivacyPolicyBindingImpl::new);
        add(R.layout.fragment_profile, "fragment_profile", FragmentProfileBindingImpl::new);
        add(R.layout.fragment_reset_password, "fragment_reset_password", FragmentResetPasswordBindingImpl::new);
        add(R.layout.fragment_stall, "fragment_stall", FragmentStallBindingImpl::new);
        add(R.layout.fragment_tenant_list, "fragment_tenant_list", FragmentTenantListBindingImpl::new);
        add(R.layout.item_stall_layout, "item_stall_layout", ItemStallLayoutBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id with no factory is not a layout of this app, so null is returned before the view
        // is looked at.
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        // Passes only when the tag maps back to this same id. A null tag, a tag of another layout,
        // or a value that is not one of the keys all make LAYOUT_IDS.get return a different value
        // or null, and the method throws.
        if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Reached only after the tag check, so each Impl is built on a root of its own layout.
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every id, so no layout with several root views is resolved by this
        // mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = LAYOUT_IDS.get(tag);
        // 0 marks an unknown tag; no layout resource has id 0.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0, BR._all, has a name; any other id gives null.
        return id == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A one-slot list holding a new base adapters mapper each call.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
