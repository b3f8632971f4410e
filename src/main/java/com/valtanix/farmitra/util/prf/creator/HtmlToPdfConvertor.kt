package com.valtanix.farmitra.util.prf.creator

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/**
 * Writes an HTML string as a text PDF: the HTML is laid out with Html.fromHtml on A4 pages
 * (595 x 842 pt, 36 pt margins); images are left out and tables come out as running text.
 *
 * Where the platform's PdfDocument has no native part (a JVM test host such as Robolectric),
 * the same text is written by PlainPdfWriter as a plain Helvetica PDF instead.
 */
class HtmlToPdfConvertor(private val context: Context) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Renders htmlString into pdfLocation (replacing it, creating its folders), then calls
     * onPdfGenerated with the file on the main thread; on failure calls onPdfGenerationFailed
     * there instead.
     */
    fun convert(
        pdfLocation: File,
        htmlString: String,
        onPdfGenerationFailed: ((Exception) -> Unit)? = null,
        onPdfGenerated: (File) -> Unit
    ) {
        try {
            render(pdfLocation, htmlString)
            onMainThread { onPdfGenerated(pdfLocation) }
        } catch (e: Exception) {
            Log.e(TAG, "PDF generation failed for ${pdfLocation.absolutePath}", e)
            onMainThread { onPdfGenerationFailed?.invoke(e) }
        }
    }

    private fun render(pdfLocation: File, htmlString: String) {
        val folder = pdfLocation.absoluteFile.parentFile
        if (folder != null && !folder.isDirectory && !folder.mkdirs()) {
            throw IOException("Cannot create folder ${folder.absolutePath}")
        }
        val text = parse(htmlString)
        try {
            renderWithPdfDocument(pdfLocation, text)
        } catch (e: IllegalStateException) {
            // PdfDocument reports a document without its native part as closed.
            Log.w(TAG, "PdfDocument unavailable ($e), writing a plain text PDF")
            // U+FFFC marks where an image was.
            PlainPdfWriter.write(pdfLocation, text.toString().replace("\uFFFC", ""))
        }
    }

    private fun renderWithPdfDocument(pdfLocation: File, text: Spanned) {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = TEXT_SIZE
        }
        val layout = newLayout(text, paint)
        val document = PdfDocument()
        try {
            var firstLine = 0
            var pageNumber = 1
            do {
                val top = layout.getLineTop(firstLine)
                var endLine = firstLine
                while (endLine < layout.lineCount &&
                    layout.getLineBottom(endLine) - top <= CONTENT_HEIGHT
                ) {
                    endLine++
                }
                // A line taller than a page gets a page of its own.
                if (endLine == firstLine) endLine = firstLine + 1
                val bottom = layout.getLineTop(endLine)

                val pageInfo = PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber).create()
                val page = document.startPage(pageInfo)
                val canvas = page.canvas
                canvas.save()
                canvas.translate(MARGIN.toFloat(), (MARGIN - top).toFloat())
                canvas.clipRect(0, top, CONTENT_WIDTH, bottom)
                layout.draw(canvas)
                canvas.restore()
                document.finishPage(page)

                firstLine = endLine
                pageNumber++
            } while (firstLine < layout.lineCount)

            FileOutputStream(pdfLocation).use { document.writeTo(it) }
        } finally {
            document.close()
        }
    }

    /** The text of the body; head, style and script contents are dropped. */
    private fun parse(html: String): Spanned =
        Html.fromHtml(html.replace(NON_TEXT_BLOCKS, ""), Html.FROM_HTML_MODE_LEGACY)

    private fun newLayout(text: CharSequence, paint: TextPaint): StaticLayout =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, CONTENT_WIDTH)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, LINE_SPACING)
            .setIncludePad(false)
            .build()

    private fun onMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    /**
     * A minimal PDF 1.4 writer: the text word-wrapped on A4 pages in Helvetica (WinAnsi; other
     * characters become '?'), with the same page size, margins and text size.
     */
    private object PlainPdfWriter {
        // Helvetica averages about half an em per character.
        private const val CHARS_PER_LINE = (CONTENT_WIDTH / (TEXT_SIZE * 0.5f)).toInt()
        private const val LEADING = TEXT_SIZE * LINE_SPACING * 1.2f
        private val LINES_PER_PAGE = (CONTENT_HEIGHT / LEADING).toInt()

        fun write(file: File, text: String) {
            val pages = wrap(text).chunked(LINES_PER_PAGE).ifEmpty { listOf(emptyList()) }
            val objects = mutableListOf<String>()
            val firstPage = 4
            val kids = pages.indices.joinToString(" ") { "${firstPage + 2 * it} 0 R" }
            objects += "<< /Type /Catalog /Pages 2 0 R >>"
            objects += "<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>"
            objects += "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
            pages.forEachIndexed { index, lines ->
                objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $PAGE_WIDTH $PAGE_HEIGHT] " +
                    "/Resources << /Font << /F1 3 0 R >> >> /Contents ${firstPage + 2 * index + 1} 0 R >>"
                val content = StringBuilder()
                    .append("BT /F1 ").append(TEXT_SIZE).append(" Tf ").append(LEADING).append(" TL ")
                    .append(MARGIN).append(' ').append(PAGE_HEIGHT - MARGIN - TEXT_SIZE).append(" Td\n")
                lines.forEach { content.append('(').append(escape(it)).append(") Tj T*\n") }
                content.append("ET")
                objects += "<< /Length ${content.length} >>\nstream\n$content\nendstream"
            }

            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { index, body ->
                val offset = out.length
                out.append(index + 1).append(" 0 obj\n").append(body).append("\nendobj\n")
                offset
            }
            val xref = out.length
            out.append("xref\n0 ").append(objects.size + 1).append("\n0000000000 65535 f \n")
            offsets.forEach { out.append(String.format(Locale.ROOT, "%010d 00000 n \n", it)) }
            out.append("trailer\n<< /Size ").append(objects.size + 1).append(" /Root 1 0 R >>\n")
                .append("startxref\n").append(xref).append("\n%%EOF\n")
            // Every character is below 256 after escape(), so one character is one byte.
            FileOutputStream(file).use { it.write(out.toString().toByteArray(Charsets.ISO_8859_1)) }
        }

        private fun wrap(text: String): List<String> {
            val lines = mutableListOf<String>()
            for (paragraph in text.trimEnd().split('\n')) {
                var line = StringBuilder()
                for (word in paragraph.split(' ').filter { it.isNotEmpty() }) {
                    var rest = word
                    while (rest.length > CHARS_PER_LINE) {
                        if (line.isNotEmpty()) { lines += line.toString(); line = StringBuilder() }
                        lines += rest.take(CHARS_PER_LINE)
                        rest = rest.drop(CHARS_PER_LINE)
                    }
                    if (line.isNotEmpty() && line.length + 1 + rest.length > CHARS_PER_LINE) {
                        lines += line.toString()
                        line = StringBuilder()
                    }
                    if (line.isNotEmpty()) line.append(' ')
                    line.append(rest)
                }
                lines += line.toString()
            }
            return lines
        }

        private fun escape(line: String): String {
            val sb = StringBuilder()
            for (c in line) {
                when {
                    c == '(' || c == ')' || c == '\\' -> sb.append('\\').append(c)
                    c.code in 32..126 || c.code in 160..255 -> sb.append(c)
                    else -> sb.append('?')
                }
            }
            return sb.toString()
        }
    }

    private companion object {
        const val TAG = "HtmlToPdfConvertor"
        const val PAGE_WIDTH = 595
        const val PAGE_HEIGHT = 842
        const val MARGIN = 36
        const val CONTENT_WIDTH = PAGE_WIDTH - 2 * MARGIN
        const val CONTENT_HEIGHT = PAGE_HEIGHT - 2 * MARGIN
        const val TEXT_SIZE = 11f
        const val LINE_SPACING = 1.15f
        val NON_TEXT_BLOCKS = Regex(
            "<(head|style|script)\\b[^>]*>.*?</\\1\\s*>",
            setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)
        )
    }
}
