package app.navigation.home.tabs.items

class AppManifestItem : BaseTabItem(-8)
