package app.binding.kit.layout;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the kit layout module, which declares no layouts of its own. */
public class KitBinderMapper extends EmptyBinderMapper {
}
