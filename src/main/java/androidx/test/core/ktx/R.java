package androidx.test.core.ktx;

public final class R {
  private R() {}
    public static final class style {
        private style() {}
    public static int WhiteBackgroundDialogTheme = 2131886837;
    public static int WhiteBackgroundTheme = 2131886838;
  }
}
