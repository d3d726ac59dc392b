package app.ui.databinding;

import android.rfvacoy.attvwjuz.R;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.owh.r.StringDecoder;
import com.owh.r.StringDecoder;
import java.util.HashMap;

public class LayoutBinderMapper extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(101);

    // Maps layout keys to their layout resource ids.
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(101);
        static {
            keys.put(StringDecoder.decode(new byte[]{}, 16), R.layout.h9j);
            keys.put(StringDecoder.decode(new byte[]{}, 67), R.layout.p9g);
            keys.put(StringDecoder.decode(new byte[]{}, 253), R.layout.xyd);
            keys.put(StringDecoder.decode(new byte[]{}, 242), R.layout.g_e);
            keys.put(StringDecoder.decode(new byte[]{}, 40), R.layout.f74);
            keys.put(StringDecoder.decode(new byte[]{}, 234), R.layout.oqi);
            keys.put(StringDecoder.decode(new byte[]{}, 128), R.layout.lx7);
            keys.put(StringDecoder.decode(new byte[]{}, 44), R.layout.q3i);
            keys.put(StringDecoder.decode(new byte[]{}, 62), R.layout.m6_);
            keys.put(StringDecoder.decode(new byte[]{}, 155), R.layout.hoz);
            keys.put(StringDecoder.decode(new byte[]{}, 227), R.layout.pd6);
            keys.put(StringDecoder.decode(new byte[]{}, 234), R.layout.yg4);
            keys.put(StringDecoder.decode(new byte[]{}, 147), R.layout.xg8);
            keys.put(StringDecoder.decode(new byte[]{}, 4), R.layout.dwb);
            keys.put(StringDecoder.decode(new byte[]{}, 39), R.layout.csq);
            keys.put(StringDecoder.decode(new byte[]{}, 196), R.layout.f4c);
            keys.put(StringDecoder.decode(new byte[]{}, 95), R.layout.bzz);
            keys.put(StringDecoder.decode(new byte[]{}, 75), R.layout.jkz);
            keys.put(StringDecoder.decode(new byte[]{}, 111), R.layout.bm8);
            keys.put(StringDecoder.decode(new byte[]{}, 216), R.layout.u20);
            keys.put(StringDecoder.decode(new byte[]{}, 7), R.layout.l);
            keys.put(StringDecoder.decode(new byte[]{}, 211), R.layout.t74);
            keys.put(StringDecoder.decode(new byte[]{}, 102), R.layout.k6r);
            keys.put(StringDecoder.decode(new byte[]{}, 84), R.layout.uaj);
            keys.put(StringDecoder.decode(new byte[]{}, 211), R.layout.rb4);
            keys.put(StringDecoder.decode(new byte[]{}, 145), R.layout.tx_);
            keys.put(StringDecoder.decode(new byte[]{}, 127), R.layout.k0n);
            keys.put(StringDecoder.decode(new byte[]{}, 112), R.layout.qwc);
            keys.put(StringDecoder.decode(new byte[]{}, 229), R.layout.qm);
            keys.put(StringDecoder.decode(new byte[]{}, 227), R.layout.r_2);
            keys.put(StringDecoder.decode(new byte[]{}, 190), R.layout.ced);
            keys.put(StringDecoder.decode(new byte[]{}, 149), R.layout.yxl);
            keys.put(StringDecoder.decode(new byte[]{}, 222), R.layout.oa6);
            keys.put(StringDecoder.decode(new byte[]{}, 134), R.layout.h5d);
            keys.put(StringDecoder.decode(new byte[]{}, 75), R.layout.omx);
            keys.put(StringDecoder.decode(new byte[]{}, 76), R.layout.pan);
            keys.put(StringDecoder.decode(new byte[]{}, 43), R.layout.xpy);
            keys.put(StringDecoder.decode(new byte[]{}, 160), R.layout.bor);
            keys.put(StringDecoder.decode(new byte[]{}, 12), R.layout.sli);
            keys.put(StringDecoder.decode(new byte[]{}, 72), R.layout.xh2);
            keys.put(StringDecoder.decode(new byte[]{}, 19), R.layout.rpq);
            keys.put(StringDecoder.decode(new byte[]{}, 17), R.layout.yv8);
            keys.put(StringDecoder.decode(new byte[]{}, 3), R.layout.eui);
            keys.put(StringDecoder.decode(new byte[]{}, 46), R.layout.jsm);
            keys.put(StringDecoder.decode(new byte[]{}, 212), R.layout.z0x);
            keys.put(StringDecoder.decode(new byte[]{}, 101), R.layout.tiq);
            keys.put(StringDecoder.decode(new byte[]{}, 148), R.layout.unv);
            keys.put(StringDecoder.decode(new byte[]{}, 203), R.layout.lp8);
            keys.put(StringDecoder.decode(new byte[]{}, 56), R.layout.rqo);
            keys.put(StringDecoder.decode(new byte[]{}, 86), R.layout.rc6);
            keys.put(StringDecoder.decode(new byte[]{}, 108), R.layout.vi1);
            keys.put(StringDecoder.decode(new byte[]{}, 219), R.layout.qyw);
            keys.put(StringDecoder.decode(new byte[]{}, 86), R.layout.tys);
            keys.put(StringDecoder.decode(new byte[]{}, 14), R.layout.xkg);
            keys.put(StringDecoder.decode(new byte[]{}, 83), R.layout.gyz);
            keys.put(StringDecoder.decode(new byte[]{}, 222), R.layout.ryd);
            keys.put(StringDecoder.decode(new byte[]{}, 199), R.layout.j87);
            keys.put(StringDecoder.decode(new byte[]{}, 133), R.layout.dyc);
            keys.put(StringDecoder.decode(new byte[]{}, 125), R.layout.y85);
            keys.put(StringDecoder.decode(new byte[]{}, 184), R.layout.ti);
            keys.put(StringDecoder.decode(new byte[]{}, 195), R.layout.g2s);
            keys.put(StringDecoder.decode(new byte[]{}, 68), R.layout.fdr);
            keys.put(StringDecoder.decode(new byte[]{}, 210), R.layout.jmt);
            keys.put(StringDecoder.decode(new byte[]{}, 210), R.layout.wav);
            keys.put(StringDecoder.decode(new byte[]{}, 18), R.layout.sir);
            keys.put(StringDecoder.decode(new byte[]{}, 26), R.layout.r9_);
            keys.put(StringDecoder.decode(new byte[]{}, 196), R.layout.z93);
            keys.put(StringDecoder.decode(new byte[]{}, 161), R.layout.hys);
            keys.put(StringDecoder.decode(new byte[]{}, 42), R.layout.ylr);
            keys.put(StringDecoder.decode(new byte[]{}, 120), R.layout.axg);
            keys.put(StringDecoder.decode(new byte[]{}, 30), R.layout.dxy);
            keys.put(StringDecoder.decode(new byte[]{}, 62), R.layout.flv);
            keys.put(StringDecoder.decode(new byte[]{}, 39), R.layout.j4c);
            keys.put(StringDecoder.decode(new byte[]{}, 151), R.layout.flw);
            keys.put(StringDecoder.decode(new byte[]{}, 144), R.layout.j5a);
            keys.put(StringDecoder.decode(new byte[]{}, 56), R.layout.tux);
            keys.put(StringDecoder.decode(new byte[]{}, 1), R.layout.f_a);
            keys.put(StringDecoder.decode(new byte[]{}, 74), R.layout.xg);
            keys.put(StringDecoder.decode(new byte[]{}, 105), R.layout.oen);
            keys.put(StringDecoder.decode(new byte[]{}, 29), R.layout.y16);
            keys.put(StringDecoder.decode(new byte[]{}, 172), R.layout.okl);
            keys.put(StringDecoder.decode(new byte[]{}, 104), R.layout.h0h);
            keys.put(StringDecoder.decode(new byte[]{}, 114), R.layout.dct);
            keys.put(StringDecoder.decode(new byte[]{}, 91), R.layout.j5z);
            keys.put(StringDecoder.decode(new byte[]{}, 23), R.layout.cfj);
            keys.put(StringDecoder.decode(new byte[]{}, 208), R.layout.p4g);
            keys.put(StringDecoder.decode(new byte[]{}, 126), R.layout.zac);
            keys.put(StringDecoder.decode(new byte[]{}, 9), R.layout.h9l);
            keys.put(StringDecoder.decode(new byte[]{}, 74), R.layout.e6d);
            keys.put(StringDecoder.decode(new byte[]{}, 234), R.layout.juy);
            keys.put(StringDecoder.decode(new byte[]{}, 86), R.layout.kgo);
            keys.put(StringDecoder.decode(new byte[]{}, 65), R.layout.o7k);
            keys.put(StringDecoder.decode(new byte[]{}, 227), R.layout.cri);
            keys.put(StringDecoder.decode(new byte[]{}, 42), R.layout.bm3);
            keys.put(StringDecoder.decode(new byte[]{}, 27), R.layout.yv_);
            keys.put(StringDecoder.decode(new byte[]{}, 36), R.layout.ecm);
            keys.put(StringDecoder.decode(new byte[]{}, 245), R.layout.upk);
            keys.put(StringDecoder.decode(new byte[]{}, 247), R.layout.tnq);
            keys.put(StringDecoder.decode(new byte[]{}, 242), R.layout.rdh);
            keys.put(StringDecoder.decode(new byte[]{}, 197), R.layout.xan);
            keys.put(StringDecoder.decode(new byte[]{}, 181), R.layout.m2x);
        }
    }
}
