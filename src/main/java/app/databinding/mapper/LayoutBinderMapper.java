/*
 * Subclasses the Data Binding DataBinderMapper: a static block fills a shared SparseIntArray with
 * 101 layout resource ids mapped to codes 1 through 101. collectDependencies builds a new list of
 * fifteen other mappers. convertBrIdToString defers to BrIdNames. Both getDataBinder overloads
 * return null and getLayoutId returns 0, so this class resolves no layout or tag to a binding
 * itself; any binding for a view has to come from another mapper.
 */
package app.databinding.mapper;

import android.client.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

import app.databinding6.BindingMapper;

// Maps layout resource ids to integer codes and collects the binder mappers this
// package depends on.
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Initial capacity 101 equals the number of puts in the static block, so filling it needs no
     * regrowth. The field is public, static and mutable, so any code can change it after class
     * initialization.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(101);

    static {
        // Codes run consecutively from 1, so SparseIntArray.get, which returns 0 for a missing
        // key, can never be mistaken for a stored code. If two layouts shared a resource id, the
        // later put would overwrite the earlier code.
        layoutIds.put(R.layout.h9j, 1);
        layoutIds.put(R.layout.p9g, 2);
        layoutIds.put(R.layout.xyd, 3);
        layoutIds.put(R.layout.g_e, 4);
        layoutIds.put(R.layout.f74, 5);
        layoutIds.put(R.layout.oqi, 6);
        layoutIds.put(R.layout.lx7, 7);
        layoutIds.put(R.layout.q3i, 8);
        layoutIds.put(R.layout.m6_, 9);
        layoutIds.put(R.layout.hoz, 10);
        layoutIds.put(R.layout.pd6, 11);
        layoutIds.put(R.layout.yg4, 12);
        layoutIds.put(R.layout.xg8, 13);
        layoutIds.put(R.layout.dwb, 14);
        layoutIds.put(R.layout.csq, 15);
        layoutIds.put(R.layout.f4c, 16);
        layoutIds.put(R.layout.bzz, 17);
        layoutIds.put(R.layout.jkz, 18);
        layoutIds.put(R.layout.bm8, 19);
        layoutIds.put(R.layout.u20, 20);
        layoutIds.put(R.layout.l, 21);
        layoutIds.put(R.layout.t74, 22);
        layoutIds.put(R.layout.k6r, 23);
        layoutIds.put(R.layout.uaj, 24);
        layoutIds.put(R.layout.rb4, 25);
        layoutIds.put(R.layout.tx_, 26);
        layoutIds.put(R.layout.k0n, 27);
        layoutIds.put(R.layout.qwc, 28);
        layoutIds.put(R.layout.qm, 29);
        layoutIds.put(R.layout.r_2, 30);
        layoutIds.put(R.layout.ced, 31);
        layoutIds.put(R.layout.yxl, 32);
        layoutIds.put(R.layout.oa6, 33);
        layoutIds.put(R.layout.h5d, 34);
        layoutIds.put(R.layout.omx, 35);
        layoutIds.put(R.layout.pan, 36);
        layoutIds.put(R.layout.xpy, 37);
        layoutIds.put(R.layout.bor, 38);
        layoutIds.put(R.layout.sli, 39);
        layoutIds.put(R.layout.xh2, 40);
        layoutIds.put(R.layout.rpq, 41);
        layoutIds.put(R.layout.yv8, 42);
        layoutIds.put(R.layout.eui, 43);
        layoutIds.put(R.layout.jsm, 44);
        layoutIds.put(R.layout.z0x, 45);
        layoutIds.put(R.layout.tiq, 46);
        layoutIds.put(R.layout.unv, 47);
        layoutIds.put(R.layout.lp8, 48);
        layoutIds.put(R.layout.rqo, 49);
        layoutIds.put(R.layout.rc6, 50);
        layoutIds.put(R.layout.vi1, 51);
        layoutIds.put(R.layout.qyw, 52);
        layoutIds.put(R.layout.tys, 53);
        layoutIds.put(R.layout.xkg, 54);
        layoutIds.put(R.layout.gyz, 55);
        layoutIds.put(R.layout.ryd, 56);
        layoutIds.put(R.layout.j87, 57);
        layoutIds.put(R.layout.dyc, 58);
        layoutIds.put(R.layout.y85, 59);
        layoutIds.put(R.layout.ti, 60);
        layoutIds.put(R.layout.g2s, 61);
        layoutIds.put(R.layout.fdr, 62);
        layoutIds.put(R.layout.jmt, 63);
        layoutIds.put(R.layout.wav, 64);
        layoutIds.put(R.layout.sir, 65);
        layoutIds.put(R.layout.r9_, 66);
        layoutIds.put(R.layout.z93, 67);
        layoutIds.put(R.layout.hys, 68);
        layoutIds.put(R.layout.ylr, 69);
        layoutIds.put(R.layout.axg, 70);
        layoutIds.put(R.layout.dxy, 71);
        layoutIds.put(R.layout.flv, 72);
        layoutIds.put(R.layout.j4c, 73);
        layoutIds.put(R.layout.flw, 74);
        layoutIds.put(R.layout.j5a, 75);
        layoutIds.put(R.layout.tux, 76);
        layoutIds.put(R.layout.f_a, 77);
        layoutIds.put(R.layout.xg, 78);
        layoutIds.put(R.layout.oen, 79);
        layoutIds.put(R.layout.y16, 80);
        layoutIds.put(R.layout.okl, 81);
        layoutIds.put(R.layout.h0h, 82);
        layoutIds.put(R.layout.dct, 83);
        layoutIds.put(R.layout.j5z, 84);
        layoutIds.put(R.layout.cfj, 85);
        layoutIds.put(R.layout.p4g, 86);
        layoutIds.put(R.layout.zac, 87);
        layoutIds.put(R.layout.h9l, 88);
        layoutIds.put(R.layout.e6d, 89);
        layoutIds.put(R.layout.juy, 90);
        layoutIds.put(R.layout.kgo, 91);
        layoutIds.put(R.layout.o7k, 92);
        layoutIds.put(R.layout.cri, 93);
        layoutIds.put(R.layout.bm3, 94);
        layoutIds.put(R.layout.yv_, 95);
        layoutIds.put(R.layout.ecm, 96);
        layoutIds.put(R.layout.upk, 97);
        layoutIds.put(R.layout.tnq, 98);
        layoutIds.put(R.layout.rdh, 99);
        layoutIds.put(R.layout.xan, 100);
        // This is the 101st entry. A new layout should take the next code, 102; the array then
        // grows past its initial capacity.
        layoutIds.put(R.layout.m2x, 101);
    }

    /**
     * Each call constructs fresh mapper instances in a fixed order: the library base adapters
     * mapper first, then the app and feature mappers, and BindingMapper last. Nothing is cached
     * between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 15 matches the number of add calls below. Adding a mapper without
        // raising it only costs one internal resize.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        result.add(new DataBinderMapperImpl());
        result.add(new app.binding2.CoreDataBinderMapper());
        result.add(new app.binding.ui.widget.common.AppDataBinderMapper());
        result.add(new app.binding.ui.widget.dialog.DialogBinderMapper());
        result.add(new app.binding.ui.widget.list.ListBinderMapper());
        result.add(new app.binding.mapper.ViewBinderMapper());
        result.add(new app.databinding.home.AppDataBinderMapper());
        result.add(new app.databinding.account.LayoutBinderMapper());
        result.add(new app.databinding.item.ItemBinderMapper());
        result.add(new app.databinding.settings.AppDataBinderMapper());
        result.add(new app.databinding.generated.LayoutBinderMapper());
        result.add(new app.databinding.lifecycle.LayoutBinderMapper());
        result.add(new app.feature.module.generated.LayoutBinderMapper());
        result.add(new app.feature.binding.FeatureBinderMapper());
        // BindingMapper is the one dependency taken from an import (app.databinding6) rather than
        // written with its fully qualified name.
        result.add(new BindingMapper());
        return result;
    }

    /**
     * Translates a BR field id into its name, for example for diagnostics.
     */
    @Override
    public String convertBrIdToString(int id) {
        // This method does no range or null check. The result for an unknown id is whatever
        // BrIdNames.names returns for it.
        return BrIdNames.names.get(id);
    }

    // This copy of the mapper holds no bindings for its layouts (app.ui.databinding.LayoutBinderMapper names them).
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Returns null for every layoutId, including codes stored in layoutIds. The table above
        // therefore does not lead to a binding through this method.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-view overload also ignores all of its arguments, so the length of views, even
        // zero, has no effect on the null result.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag, including null, maps to 0. That is the same value layoutIds yields for an
        // unregistered layout, so it is not a real layout code.
        return 0;
    }

}
