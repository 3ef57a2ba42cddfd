// Stand-in for iText 5's PdfContentStreamProcessor.ResourceDictionary (an empty resource dictionary to start with).
package parser;

import com.itextpdf.text.pdf.PdfDictionary;

public final class ResourceDictionary extends PdfDictionary {
}
