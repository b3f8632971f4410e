/*
 * Gathers the sections of one landing payload into a single value with read-only fields, each
 * section typed by its own model class.
 */
package com.valtanix.farmitra.data.model

/**
 * Every section except language is nullable, so callers must handle a missing section; language is
 * a non-null list that may still be empty.
 */
data class Landing(
    val weather: Weather?,
    val grid1: GridMenu?,
    val price: PSection?,
    val news: News?,
    val partners: Partners?,
    val grid3:BannerUrl?,
    val grid4:TipOfTheDayUrl?,
    val grid5:QuizUrl?,
    val grid6:GifUrl?,
    val grid7:VideoBannerUrl?,
    val grid8:GridCropMenu?,
    val grid19:GridCropOcta?,
    val grid9:MarketPlayerUrl?,
    val grid11:AdvisoryUrl?,
    val grid12:DiagnosticUrl?,
    val grid13:GridMenu?,
    val grid14:GridMenu?,
    val grid15:ShareStoryUrl?,
    val grid16:GridPolicyMenu?,
    val grid17:GridMenu?,
    val grid18:GridMenu?,
    val language: List<LanguageApiSet>
)
