package app.work.jobs;

import com.owh.r.StringDecoder;

/**
 * Base policy: always active, mode 1, enabling has no effect.
 */
public abstract class AbstractPolicy implements PolicyContract {

    static {
        StringDecoder.decode(new byte[]{}, 203);
    }

    @Override
    public void setEnabled(boolean value) { }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int resolveMode(boolean flag) {
        return 1;
    }
}
