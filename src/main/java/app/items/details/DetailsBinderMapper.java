package app.items.details;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the items module's details module, which declares no layouts of its own. */
public class DetailsBinderMapper extends EmptyBinderMapper {
}
