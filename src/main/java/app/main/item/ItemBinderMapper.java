package app.main.item;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the main item module, which declares no layouts of its own. */
public class ItemBinderMapper extends EmptyBinderMapper {
}
