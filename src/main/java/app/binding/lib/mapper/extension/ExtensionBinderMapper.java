package app.binding.lib.mapper.extension;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the extension library module, which declares no layouts of its own. */
public class ExtensionBinderMapper extends EmptyBinderMapper {
}
