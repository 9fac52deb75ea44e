package statisticsmodel

/** What a web statistics page is opened with. */
class WebStatisticsSettings
