package gr.eldatix.mt.validator;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.FieldValueLengthCheck;
import gr.eldatix.mt.util.FieldValueRowCountCheck;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.Vector;

public class SwiftMsgTags {

  /**
   * Tag 77A Narrative
   */
  public ValidationErrorList val77A(Vector inVec, int occurs, String msgType) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();
    String rowValue = null;

    // When the tag is absent, an empty list is returned and nothing is validated.
    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77A");

    if (tag77 != null) {

      int nl = tag77.getNumberOfDataLines();

      // A bad line count is reported, but every line is still checked below.
      if (nl == 0) {
        errorList.add(new ValidationError("77A", PlainTextSwiftErrorMsgs.SV13));
      } else if (nl > 20) {
        errorList.add(new ValidationError("77A", PlainTextSwiftErrorMsgs.SV14));
      }

      if (msgType.equalsIgnoreCase("416")) {
        for (int z = 0; z < tag77.getNumberOfDataLines(); z++) {
          String rowValue1 = tag77.getDataLineAt(z);
          int len = rowValue1.length();
          String s1 = "";
          String s2 = "";
          int firstslas = rowValue1.indexOf("/");

          if (len > 35) {
            // Row numbers in errors are 1-based, so the first line is reported as row 1.
            errorList.add(new ValidationError("77A", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
          }

          // 3 character
          if (len < 3) {
            if (z == 0) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV17, null, null,
                      Integer.valueOf(z + 1)));
            } else {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV04, null, null,
                      Integer.valueOf(z + 1)));
            }
          }

          int type = 1;
          // Format 2 is permitted for Occurrence 2 to 20
          if (rowValue1.substring(1, 2).equalsIgnoreCase("/") && z > 0) {
            type = 2;
          }

          // Begin Validation for Row 1
          if (type == 1) {
            int secondslas = rowValue1.indexOf("/", firstslas + 1);
            // check valid 1 format
            if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {
              String codeWord = rowValue1.substring(firstslas + 1,
                secondslas);

              // check codeword
              if (codeWord.length() == 0) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV80));
              }
              // Splits the line at the second slash. For "/ABC/TEXT", s1 is "/ABC/" and s2 is
              // "TEXT". s2tmp reads the same line again, so it always equals s2.
              s1 = rowValue1.substring(0, secondslas + 1);
              s2 = rowValue1.substring(secondslas + 1);
              String s2tmp = tag77.getDataLineAt(z).substring(secondslas + 1);

              // 3 character
              if (s1.length() < 3)
               {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV17, null, null,
                        Integer.valueOf(z + 1)));
              }
              // 10 character
              if (s1.length() > 10) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV03, null, null,
                        Integer.valueOf(z + 1)));
              }
              // Strips the first and last character of s1, so "/ABC/" passes "ABC" to
              // BelongstoAcs. Any text before the first slash stays in the value checked.
              boolean flag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length() - 1));
              if (!flag) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.M60, null, null,
                        Integer.valueOf(z + 1)));
              }

              if (s2.startsWith("/")) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV19, null, null,
                        Integer.valueOf(z + 1)));
              }
              if (!s2tmp.equalsIgnoreCase("")) {
                flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
                if (!flag) {
                  errorList.add(new ValidationError("77A",
                          PlainTextSwiftErrorMsgs.M60, null, null,
                          Integer.valueOf(z + 1)));
                }
              }
            }
          } else {
            // Begin Validation for
            // No row1 cases (more than one)
            if (rowValue1.substring(2).startsWith("/")) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV19, null, null,
                      Integer.valueOf(z + 1)));
            }
            boolean flag = SwiftMsgUtils.belongsToX(z, "77A", rowValue1, -1);
            if (!flag) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.M60, null, null,
                      Integer.valueOf(z + 1)));
            }
          }
        }
      } else if (msgType.equalsIgnoreCase("455")
              || msgType.equalsIgnoreCase("456")) {

        for (int z = 0; z < tag77.getNumberOfDataLines(); z++) {
          String rowValue1 = tag77.getDataLineAt(z);
          int len = rowValue1.length();
          String s1 = "";
          String s2 = "";
          int firstslas = rowValue1.indexOf("/");

          if (len > 35) {
            errorList.add(new ValidationError("77A", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
          }
          // 3 character
          if (len < 3) {
            if (z == 0) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV17, null, null,
                      Integer.valueOf(z + 1)));
            } else {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV04, null, null,
                      Integer.valueOf(z + 1)));
            }
          }
          // Begin Validation for Row 1
          if (z == 0) {
            // For 455 and 456, only the first line is parsed for a code word. Later lines go to
            // the branch below whatever their second character is.
            int secondslas = rowValue1.indexOf("/", firstslas + 1);
            boolean flag = false;

            // check valid 1 format
            if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {
              String codeWord = rowValue1.substring(firstslas + 1,
                secondslas);

              // check codeword
              if (codeWord.length() == 0) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV80));
              }
              s1 = rowValue1.substring(0, secondslas + 1);
              s2 = rowValue1.substring(secondslas + 1);
              String s2tmp = tag77.getDataLineAt(z).substring(secondslas + 1);

              if (s1.length() < 3)
               {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV17, null, null,
                        Integer.valueOf(z + 1)));
              }

              if (s1.length() > 10) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV03, null, null,
                        Integer.valueOf(z + 1)));
              }
              flag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length() - 1));
              if (!flag) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.M60, null, null,
                        Integer.valueOf(z + 1)));
              }

              if (s2.startsWith("/")) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV19, null, null,
                        Integer.valueOf(z + 1)));
              }

              if (!s2tmp.equalsIgnoreCase("")) {
                flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
                if (!flag) {
                  errorList.add(new ValidationError("77A",
                          PlainTextSwiftErrorMsgs.M60, null, null,
                          Integer.valueOf(z + 1)));
                }
              }

            }
          } else {
            // Begin Validation for
            // No row1 cases (more than one)

            if (!rowValue1.startsWith("//") && firstslas >= 0) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV10a, null, null,
                      Integer.valueOf(z + 1)));
            }
            if (rowValue1.substring(2).startsWith("/")) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV19, null, null,
                      Integer.valueOf(z + 1)));
            }

            boolean flag = SwiftMsgUtils.belongsToX(z, "77A", tag77.getDataLineAt(z), -1);
            if (!flag) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.M60, null, null,
                      Integer.valueOf(z + 1)));
            }
          }
        }
      } else {
        // ////////////////SELECT X CASE//////////////////////
        for (int z = 0; z < nl; z++) {
          rowValue = tag77.getDataLineAt(z);
          if (rowValue.length() > 35) {
            errorList.add(new ValidationError("77A", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
          }
          boolean flag = SwiftMsgUtils.belongsToX(z, "77A", tag77.getDataLineAt(z), -1);
          if (!flag) {
            errorList.add(new ValidationError("77A",
                    PlainTextSwiftErrorMsgs.M60, null, null,
                    Integer.valueOf(z + 1)));
          }
        }
      }
    }

    return errorList;
  }

  /**
   * Tag77B Classification Code
   */
  public ValidationErrorList val77B(Vector inVec, int messageType) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77B");

    if (tag77 != null) {
      // The field must have 1 to 3 lines, and each line must have 1 to 35 characters.
      FieldValueRowCountCheck rowCheck = new FieldValueRowCountCheck(1, 3);
      errorList.add(rowCheck.checkRowCount(tag77));

      FieldValueLengthCheck lengthCheck = new FieldValueLengthCheck(1, 35);
      for (int rows = 0; rows < tag77.getNumberOfDataLines(); rows++) {
        errorList.add(lengthCheck.checkLength(tag77, rows));

        final String dataLineAt = tag77.getDataLineAt(rows);
        // Null lines are skipped here. A line that fails the pattern gets SV78 with "35x."
        // appended to the message.
        if (dataLineAt != null &&
                !dataLineAt.matches("^[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]*")) {
          errorList.add(new ValidationError(tag77, PlainTextSwiftErrorMsgs.SV78 + "35x.", null, null, Integer.valueOf(rows + 1)));
        }
      }
    }
    return errorList;
  }

  /**
   * Tag77C Details of Compliance
   */
  public ValidationErrorList val77C(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77C");

    if (tag77 != null) {
      // 77C allows 1 to 150 lines of up to 65 characters each.
      if (tag77.getNumberOfDataLines() == 0) {
        errorList.add(new ValidationError("77C", PlainTextSwiftErrorMsgs.SV13));
      } else if (tag77.getNumberOfDataLines() > 150) {
        errorList.add(new ValidationError("77C", PlainTextSwiftErrorMsgs.SV14));
      }

      for (int z = 0; z < tag77.getNumberOfDataLines(); z++) {
        String rowValue1 = tag77.getDataLineAt(z);
        int len = rowValue1.length();

        if (len > 65) {
          errorList.add(new ValidationError("77C", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
        }

        boolean flag = SwiftMsgUtils.belongsToX(z, "77C", tag77.getDataLineAt(z), -1);
        if (!flag) {
          errorList.add(new ValidationError("77C",
                  PlainTextSwiftErrorMsgs.M60, null, null, Integer.valueOf(z + 1)));
        }

      }
    }

    return errorList;
  }

  /***
   * Tag 77D Effect Date of Market Disruption
   */
  public ValidationErrorList val77D(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77D = SwiftMsgUtils.getTagFromVector(inVec, "77D");

    if (tag77D != null) {
      int nrows_77D = tag77D.getNumberOfDataLines();

      if (nrows_77D == 0) {
        errorList.add(new ValidationError("77D", PlainTextSwiftErrorMsgs.SV13));
      } else if (nrows_77D > 6) {
        errorList.add(new ValidationError("77D", PlainTextSwiftErrorMsgs.SV21 + "6."));
      } else {
        for (int z = 0; z < nrows_77D; z++) {
          String dataline = tag77D.getDataLineAt(z);

          if (dataline.length() > 35) {
            errorList.add(new ValidationError("77D", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
          }

          boolean flag = SwiftMsgUtils.belongsToX(z, "77D", tag77D.getDataLineAt(z), -1);
          if (!flag) {
            errorList.add(new ValidationError("77D", PlainTextSwiftErrorMsgs.M60, null, null, Integer.valueOf(z + 1)));
          }

          // if data line starts with /SETC/, the data then must belong to
          // Currency Code format.
          if (z == 1 && dataline.startsWith("/SETC/")) {
            if (Utilities.in(occurs, 300)) {
              ValidationError verr = CurrencyISO4217.isCurrencyValid(dataline.substring(6, 9), true);
              if (verr != null) {
                // The currency validator returns an error that has no tag set, so it is given this
                // field's name before it is added.
                verr.setTagName(tag77D.getName());
                errorList.add(verr);
              }
            }
          }
        }
      }
    }
    return errorList;
  }

  // Tag 77E Proprietary Message

  public ValidationErrorList val77E(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77E");
    int lentotal = 0;
    int i = 0;
    if (tag77 != null) {
      Enumeration enumer = tag77.getData().elements();
      while (enumer.hasMoreElements()) {
        String val = (String) enumer.nextElement();
        int len = val.length();
        lentotal = lentotal + len;
        // lentotal is a running total over the lines read so far. Once it passes 9920, this error
        // is added again for each later line.
        if (lentotal > 9920) {
          errorList.add(new ValidationError("77E", PlainTextSwiftErrorMsgs.SV01));
        }
        if (i == 0) {
          // The first line may hold up to 73 characters (35 + 38). Every later line may hold up to
          // 78.
          if (len > (35 + 38)) {
            errorList.add(new ValidationError("77E", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(i + 1)));
          }
        } else {
          if (len > 78) {
            errorList.add(new ValidationError("77E", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(i + 1)));
          }
        }

        // An empty line is replaced by a CRLF before the character set check, so the check never
        // receives an empty value.
        if (val.length() == 0) {
          val = val + getCrLf();
        }

        boolean flag = SwiftMsgUtils.BelongstoX77Ecs(val, getCrLf());
        if (!flag) {
          errorList.add(new ValidationError("77E",
                  PlainTextSwiftErrorMsgs.M60, null, null, Integer.valueOf(i + 1)));
        }
        i++;

      }
    }
    return errorList;
  }

  // tag 77F Narrative

  public ValidationErrorList val77F(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77F");

    if (tag77 != null) {
      // Only the first data line is checked, against 1800 characters and the Y character set.
      String val = tag77.getDataLineAt(0);
      int len = val.length();
      if (len > 1800) {
        errorList.add(new ValidationError("77F", PlainTextSwiftErrorMsgs.SV01));
      }

      boolean flag = SwiftMsgUtils.BelongstoYcs(val);
      if (!flag) {
        errorList.add(new ValidationError("77F", PlainTextSwiftErrorMsgs.M60));
      }
    }

    return errorList;
  }

  // tag 77G Narrative

  public ValidationErrorList val77G(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77G");
    if (tag77 != null) {
      String val = tag77.getDataLineAt(0);
      int len1 = val.length();
      // Only the first data line is checked, against 9800 characters and the Y character set.
      if (len1 > 9800) {
        errorList.add(new ValidationError("77G", PlainTextSwiftErrorMsgs.SV01));
      }
      boolean flag = SwiftMsgUtils.BelongstoYcs(val);
      if (!flag) {
        errorList.add(new ValidationError("77G", PlainTextSwiftErrorMsgs.M60));
      }
    }

    return errorList;
  }

  // Tag 77H ISDA Protocol Identifier

  public ValidationErrorList val77H(Vector inVec, int messageCategory) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77H = SwiftMsgUtils.getTagFromVector(inVec, "77H");

    if (tag77H != null) {
      if (tag77H.getNumberOfDataLines() == 0) {
        errorList.add(new ValidationError(tag77H, PlainTextSwiftErrorMsgs.SV13));
      }
      String data = tag77H.getDataLineAt(0);
      int len = data.length();
      String s1 = "";
      String s2 = "";
      String s3 = "";
      if (len > 21) {
        errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.SV01));
      }

      // s1 is the text before the first slash. When the data has no slash, or starts with one, the
      // whole value is checked as s1.
      if (data.indexOf("/") > 0) {
        s1 = data.substring(0, data.indexOf("/"));
      } else {
        s1 = data;
      }
      // Only categories 340, 306 and 361 restrict the first part to a fixed list of values. Any
      // other category skips this check.
      if (messageCategory == 340) {
        if (!s1.matches("AFB|DERV|EMA|FRABBA|ISDA|OTHR")) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.T47c));
        }
      } else if (messageCategory == 306) {
        if (!s1.matches("AFB|DERV|FBF|FEOMA|ICOM|IFEMA|ISDA|OTHER")) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.T47d));
        }
      } else if (messageCategory == 361) {
        if (!s1.matches("AFB|BBAIRS|DERV|ISDA|OTHER")) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.T47e));
        }
      }

      // For "ISDA/12345678//1234", s2 is "12345678" and s3 is "1234". Either part can appear
      // without the other.
      if (data.indexOf("/") > 0 && data.indexOf("//") > 0) {
        s2 = data.substring(data.indexOf("/") + 1, data.indexOf("//"));
        s3 = data.substring(data.indexOf("//") + 2);
      } else if (data.indexOf("//") > 0) {
        s3 = data.substring(data.indexOf("//") + 2);
      } else if (data.indexOf("/") > 0) {
        s2 = data.substring(data.indexOf("/") + 1);
      }

      if (s2.length() > 0) {
        boolean flag = SwiftMsgUtils.BelongstoNcs(s2);
        if (!flag) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.T18));
        }
        // When s2 is present it must be exactly 8 characters, and s3 must be exactly 4.
        if (s2.length() != 8) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.SV01));
        }
      }
      if (s3.length() > 0) {
        boolean flag = SwiftMsgUtils.BelongstoNcs(s3);
        if (!flag) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.T18));
        }
        if (s3.length() != 4) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.SV01));
        }
      }
    }

    return errorList;
  }

  // Tag 77J Disputed Amount

  public ValidationErrorList val77J(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();
    String rowValue = null;

    Tag tag77J = SwiftMsgUtils.getTagFromVector(inVec, "77J");

    if (tag77J != null) {
      if (tag77J.getNumberOfDataLines() == 0) {
        errorList.add(new ValidationError(tag77J, PlainTextSwiftErrorMsgs.SV13));
      } else if (tag77J.getNumberOfDataLines() > 70) {
        errorList.add(new ValidationError(tag77J, PlainTextSwiftErrorMsgs.SV14));
      }

      for (int z = 0; z < tag77J.getNumberOfDataLines(); z++) {
        rowValue = tag77J.getDataLineAt(z);
        int len = rowValue.length();
        if (len > 50) {
          errorList.add(new ValidationError("77J", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
        }
        boolean flag = SwiftMsgUtils.belongsToX(z, "45A", tag77J.getDataLineAt(z), -1);
        if (!flag) {
          errorList.add(new ValidationError("77J", PlainTextSwiftErrorMsgs.M60, null, null, Integer.valueOf(z + 1)));
        }
      }
    }
    return errorList;
  }

  // tag 77S SWIFT-Related Information

  public ValidationErrorList val77S(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77S");

    if (tag77 != null) {
      String val = tag77.getDataLineAt(0);
      int len1 = val.length();
      // Only the first data line is checked, against 9800 characters and the Z character set, with
      // CRLF given as the line separator.
      if (len1 > 9800) {
        errorList.add(new ValidationError("77S", PlainTextSwiftErrorMsgs.SV01));
      }
      boolean flag = SwiftMsgUtils.BelongstoZcs(val, getCrLf());
      if (!flag) {
        errorList.add(new ValidationError("77S", PlainTextSwiftErrorMsgs.M60));

      }

    }

    return errorList;
  }

  // tag 77T Envelope Contents

  public ValidationErrorList val77T(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();
    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77T");
    if (tag77 != null) {
      String val = tag77.getDataLineAt(0);
      int len1 = val.length();
      // 77T allows up to 9000 characters in its first data line, which is checked with the same Z
      // character set as 77S.
      if (len1 > 9000) {
        errorList.add(new ValidationError("77T", PlainTextSwiftErrorMsgs.SV01));
      }
      boolean flag = SwiftMsgUtils.BelongstoZcs(val, getCrLf());
      if (!flag) {
        errorList.add(new ValidationError("77T", PlainTextSwiftErrorMsgs.M60));
      }
    }
    return errorList;
  }

  // tag 78 Instructions to the Paying/Accepting/Negotiating Bank

  public ValidationErrorList val78(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();
    String rowValue = null;

    Tag tag78 = SwiftMsgUtils.getTagFromVector(inVec, "78");

    if (tag78 != null) {
      if (tag78.getNumberOfDataLines() == 0) {
        errorList.add(new ValidationError(tag78, PlainTextSwiftErrorMsgs.SV13));
      } else if (tag78.getNumberOfDataLines() > 12) {
        errorList.add(new ValidationError(tag78, PlainTextSwiftErrorMsgs.SV14));
      }

      for (int z = 0; z < tag78.getNumberOfDataLines(); z++) {
        rowValue = tag78.getDataLineAt(z);
        int len = rowValue.length();
        if (len > 65) {
          errorList.add(new ValidationError("78", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
        }

        boolean flag = SwiftMsgUtils.belongsToX(z, "78", tag78.getDataLineAt(z), -1);
        if (!flag) {
          errorList.add(new ValidationError("78", PlainTextSwiftErrorMsgs.M60, null, null, Integer.valueOf(z + 1)));
        }

      }
    }
    return errorList;
  }
}
