package app.navigation.home.tabs.items

class BannerV2Item : BaseTabItem(-15)
