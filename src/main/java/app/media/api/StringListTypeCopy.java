package app.media.api;

import java.util.ArrayList;

import app.common.parsing.types.ResponseBase;

public final class StringListTypeCopy extends ResponseBase<ArrayList<String>> {
}
